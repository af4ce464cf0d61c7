/*
 * A list preference whose dialog lets the user pick a keypad layout and shows a preview of it.
 * onPrepareDialogBuilder hands the builder to buildDialog only when the key is
 * "keypad_disposition". buildDialog reads the stored value, maps it to an index, shows the
 * matching preview through updateKeypadLayout, and wires up the choice list and buttons. The field
 * selectedIndex is state shared by the list listener, which moves it and refreshes the preview,
 * and the OK listener, which reads it to store the chosen value; Cancel stores nothing.
 */
package com.googlecode.mimevel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.one.stroke.drawing.funfree.game.R;

public class CustomListPreference extends ListPreference {
    /**
     * Context given at construction, which buildDialog uses to read resources and the default
     * shared preferences.
     */
    Context context;
    /**
     * Index into the disposition arrays. It is -1 until buildDialog maps a stored value, and it
     * keeps its last value between openings of the dialog on the same instance.
     */
    int selectedIndex = -1;

    public CustomListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void buildDialog(AlertDialog.Builder builder) {
        final Context context = this.context;
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Entries and values come from the same pair of arrays that is read again below, so
        // positions in the list line up with the stored values.
        setEntries(context.getResources().getStringArray(R.array.keypad_disposition_labels));
        setEntryValues(context.getResources().getStringArray(R.array.keypad_disposition_values));
        // Inflated with no parent, so the preview is attached only when the builder sets it as the
        // dialog's view.
        final View view = inflater.inflate(R.layout.keypad_preview, null);

        // Maps stored strings to list positions: CLASSIC gives 0, INVERT 1, CLASSIC_I 2 and
        // INVERT_I 3, and a missing key reads as CLASSIC and gives 0. Any other stored string
        // leaves selectedIndex as it was.
        if (sharedPreferences.getString("keypad_disposition", "CLASSIC").equals("CLASSIC")) {
            selectedIndex=0;

        } else if (sharedPreferences.getString("keypad_disposition", "CLASSIC").equals("INVERT")) {
            selectedIndex=1;
        } else if (sharedPreferences.getString("keypad_disposition", "CLASSIC").equals("CLASSIC_I")) {
            selectedIndex=2;
        } else if (sharedPreferences.getString("keypad_disposition", "CLASSIC").equals("INVERT_I")) {
            selectedIndex=3;
        }

        // Makes the preview match the stored choice before the dialog appears.
        updateKeypadLayout(view, selectedIndex);

        final String[] labels = context.getResources().getStringArray(R.array.keypad_disposition_labels);
        final String[] values = context.getResources().getStringArray(R.array.keypad_disposition_values);
        builder.setTitle(context.getString(R.string.setting_keypad_disposition_header)).setView(view).
                setSingleChoiceItems(labels, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tracks the tapped row so that the preview and the later OK handler both
                        // use it; -1 is turned into 0, the first entry.
                        selectedIndex = which;
                        if (selectedIndex == -1)
                            selectedIndex = 0;
                        updateKeypadLayout(view, selectedIndex);
                    }
                }).
                setPositiveButton(context.getString(R.string.ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A change listener may refuse the choice, and then nothing is stored.
                        if (!callChangeListener(values[selectedIndex])) return;
                        // The value is written to the default shared preferences under the fixed
                        // key with commit, which blocks until it is stored, before setValue runs.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putString("keypad_disposition", values[selectedIndex]);
                        editor.commit();
                        // setValue then updates the preference's held value and summary.
                        setValue(values[selectedIndex]);
                    }
                }).
                setNegativeButton(context.getString(R.string.cancel_button), null);
    }

    /**
     * Shows one of the four preview layouts and hides the other three. Indexes 0 to 3 follow the
     * same order as the stored values above, and any other index changes nothing.
     */
    public void updateKeypadLayout(View v, int selectedIndex) {
        switch (selectedIndex) {
            case 0:
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic).setVisibility(View.VISIBLE);
                v.findViewById(android.support.design.R.id.keypad_layout_invert).setVisibility(View.GONE);
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic_i).setVisibility(View.GONE);
                v.findViewById(R.id.keypad_layout_3x3alt).setVisibility(View.GONE);
                break;

            case 1:
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic).setVisibility(View.GONE);
                v.findViewById(android.support.design.R.id.keypad_layout_invert).setVisibility(View.VISIBLE);
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic_i).setVisibility(View.GONE);
                v.findViewById(R.id.keypad_layout_3x3alt).setVisibility(View.GONE);
                break;

            case 2:
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic).setVisibility(View.GONE);
                v.findViewById(android.support.design.R.id.keypad_layout_invert).setVisibility(View.GONE);
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic_i).setVisibility(View.VISIBLE);
                v.findViewById(R.id.keypad_layout_3x3alt).setVisibility(View.GONE);
                break;

            case 3:
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic).setVisibility(View.GONE);
                v.findViewById(android.support.design.R.id.keypad_layout_invert).setVisibility(View.GONE);
                v.findViewById(com.facebook.ads.R.id.keypad_layout_classic_i).setVisibility(View.GONE);
                v.findViewById(R.id.keypad_layout_3x3alt).setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Other keys keep the builder as ListPreference prepared it.
        if (getKey().equals("keypad_disposition")) {
            buildDialog(builder);
        }

    }

}
