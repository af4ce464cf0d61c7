/*
 * Preference screen built from the settings XML resource, with an optional enter transition and a
 * custom list background.
 */
package com.googlecode.mimevel;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.ListView;

import com.sudokustrategytutorial.tutorial.TutorialSettings;
import com.vungle.warren.R;

public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Util.setupActivity(this);

        super.onCreate(savedInstanceState);

        if (TutorialSettings.transitionsEnabled) {
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_exit);
        }
        addPreferencesFromResource(R.xml.settings);

        final ListView listView = getListView();
        listView.setBackgroundResource(R.drawable.settings_list_background);
        // A zero cache hint stops the list from filling with a solid colour while scrolling, so
        // the background drawable stays visible.
        listView.setCacheColorHint(0);
    }
}
