/*
 * Tests SettingsActivity under Robolectric. Its only entry, a CustomListPreference, opens a dialog
 * of keypad layouts with one preview view per layout. Tapping an item shows only that item's
 * preview, OK stores the choice under "keypad_disposition", and Cancel leaves the stored value
 * alone.
 */
package com.googlecode.mimevel;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The preview ids are in the same order as the dialog's items, so item i's preview is
     * PREVIEWS[i].
     */
    private static final int[] PREVIEWS = { R.id.keypad_layout_classic, R.id.keypad_layout_invert,
            R.id.keypad_layout_classic_i, R.id.keypad_layout_3x3alt };

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up settings
     * screen.
     */
    private final PreferenceActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    /**
     * The default shared preferences, where the test expects the chosen layout to be stored.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);

    /** Taps the keypad layout preference, the screen's only entry, and returns its dialog. */
    private AlertDialog openKeypadDialog() {
        ListView list = settings.getListView();
        ListAdapter adapter = list.getAdapter();
        assertTrue(adapter.getItem(0) instanceof CustomListPreference);
        // Clicking list position 0 fires the preference's own click handling, which opens its
        // dialog.
        list.performItemClick(adapter.getView(0, null, list), 0, adapter.getItemId(0));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void assertPreviewShows(AlertDialog dialog, int index) {
        for (int i = 0; i < PREVIEWS.length; i++) {
            // Only the preview at index may be visible; every other preview must be hidden.
            assertEquals(i == index, dialog.findViewById(PREVIEWS[i]).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void screenListsThePreferenceOverItsBackground() {
        // The background check is made on the preference list itself.
        assertNotNull(settings.getListView().getBackground());
        assertEquals(R.anim.screen_enter, shadowOf(settings).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void okStoresTheTappedLayoutAndCancelKeepsTheStoredOne() {
        AlertDialog dialog = openKeypadDialog();
        assertEquals(settings.getString(R.string.setting_keypad_disposition_header),
                shadowOf(dialog).getTitle().toString());
        assertArrayEquals(settings.getResources().getStringArray(R.array.keypad_disposition_labels),
                shadowOf(dialog).getItems());
        // With nothing stored yet, the first layout is checked and its preview is shown.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        assertPreviewShows(dialog, 0);

        // Tapping an item only switches the preview; nothing is stored until OK is pressed.
        shadowOf(dialog).clickOnItem(2);
        assertPreviewShows(dialog, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's button handling finish before the preference is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 2 must be stored as "CLASSIC_I".
        assertEquals("CLASSIC_I", preferences.getString("keypad_disposition", null));

        dialog = openKeypadDialog();
        // Reopening the dialog checks the stored item 2 and shows its preview.
        assertEquals(2, dialog.getListView().getCheckedItemPosition());
        assertPreviewShows(dialog, 2);
        shadowOf(dialog).clickOnItem(3);
        assertPreviewShows(dialog, 3);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 3 was tapped but then cancelled, so the stored value must still be "CLASSIC_I".
        assertEquals("CLASSIC_I", preferences.getString("keypad_disposition", null));
    }
}
