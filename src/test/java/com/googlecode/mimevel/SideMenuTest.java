/*
 * Drives a side menu activity through Robolectric. Each test starts a fresh menu with boolean
 * extras that pick which items it shows. It then taps an item or swipes, and checks whether the
 * menu finishes, the result code it sets and its exit animation. The tap helper idles the main
 * looper after the touch so that the menu's reaction has run before the asserts.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    /**
     * Passing all six keys as true shows every optional item that the tests tap;
     * "eliminatevaluesenabled" is included because a visible but disabled eliminate item ignores
     * taps.
     */
    private static final String[] EXTRAS = { "checkpuzzle", "pauseresumevisible", "eliminatevaluesvisible",
            "eliminatevaluesenabled", "computepencilmarksvisible", "resetallpuzzles" };

    /**
     * Every named key gets the same boolean, and keys left out are absent from the intent, which
     * is what the hiding test relies on.
     */
    private static Activity start(boolean allowed, String... extras) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        for (String extra : extras) {
            intent.putExtra(extra, allowed);
        }
        return Robolectric.buildActivity(SideMenuActivity.class, intent).setup().get();
    }

    /**
     * Down time 0 and meta state 0; only the action and coordinates matter to the tests.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** A finger's tap on the middle of the view. */
    private static void tap(View view) {
        // The center, e.g. a 200 by 80 view is touched at (100, 40).
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        // Runs the work the down and up events queued on the main looper, such as the click a view
        // posts on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachItemReturnsItsCode() {
        int[] items = { R.id.item_eliminate_values, R.id.item_check_puzzle, R.id.item_pause_resume,
                R.id.item_toggle_hint, R.id.item_reset_all_puzzles, R.id.item_help, R.id.item_solve_puzzle,
                R.id.item_confirm_moves, R.id.item_quit_to_menu };
        // Paired by index with items, so both arrays must keep the same length and order:
        // item_toggle_hint at index 3 expects 8, and quit expects RESULT_CANCELED.
        int[] codes = { 5, 6, 7, 8, 9, 10, 11, 12, Activity.RESULT_CANCELED };
        for (int i = 0; i < items.length; i++) {
            // A new menu for each item, because a tapped menu is already finishing.
            Activity menu = start(true, EXTRAS);
            tap(menu.findViewById(items[i]));
            assertTrue(menu.isFinishing());
            assertEquals(codes[i], shadowOf(menu).getResultCode());
            assertEquals(R.anim.sidemenu_exit, shadowOf(menu).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void extrasChooseTheItemsAndMissingOnesHideThem() {
        // The panels' slide-in ends once the menu has drawn for a while, so it is looked at first.
        Activity created = Robolectric.buildActivity(SideMenuActivity.class).create().get();
        assertNotNull(created.findViewById(R.id.item_switch_puzzle).getAnimation());
        assertNotNull(created.findViewById(R.id.bottom_panel).getAnimation());
        // No extras at all, so every optional item's key is missing.
        Activity menu = start(false);
        int[] hidden = { R.id.item_check_puzzle, R.id.item_toggle_hint, R.id.item_pause_resume,
                R.id.item_eliminate_values, R.id.item_solve_puzzle, R.id.item_reset_all_puzzles };
        for (int id : hidden) {
            assertEquals(View.GONE, menu.findViewById(id).getVisibility());
        }
        for (int id : new int[] { R.id.item_quit_to_menu, R.id.item_confirm_moves, R.id.item_help }) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // One key shows two items, check puzzle and toggle hint, while solve stays hidden.
        menu = start(true, "checkpuzzle");
        assertEquals(View.VISIBLE, menu.findViewById(R.id.item_check_puzzle).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.item_toggle_hint).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.item_solve_puzzle).getVisibility());
    }

    @Test
    public void pauseItemFollowsThePausedState() {
        Activity running = start(true, "pauseresumevisible");
        // "ispaused" is set only here, so the running menu differs from the paused one by that
        // single key.
        Activity paused = start(true, "pauseresumevisible", "ispaused");
        assertEquals("Pause", ((TextView) running.findViewById(R.id.item_pause_resume_text)).getText());
        assertEquals("Resume", ((TextView) paused.findViewById(R.id.item_pause_resume_text)).getText());
        assertEquals(R.drawable.icon_pause, shadowOf(((ImageView) running.findViewById(R.id.item_pause_resume_icon))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_resume, shadowOf(((ImageView) paused.findViewById(R.id.item_pause_resume_icon))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_how_to_play, shadowOf(((ImageView) running.findViewById(R.id.item_how_to_play_icon))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void disabledEliminateItemIgnoresTaps() {
        // Visible without "eliminatevaluesenabled", so the tap must leave the menu open.
        Activity menu = start(true, "eliminatevaluesvisible");
        View item = menu.findViewById(R.id.item_eliminate_values);
        assertEquals(View.VISIBLE, item.getVisibility());
        tap(item);
        assertFalse(menu.isFinishing());
    }

    @Test
    public void leftSwipeClosesTheMenu() {
        Activity menu = start(false);
        // A 100 pixel leftward drag at constant height does not close the menu.
        menu.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 300));
        menu.onTouchEvent(touch(MotionEvent.ACTION_UP, 300, 300));
        assertFalse(menu.isFinishing());
        // A 200 pixel drag does close it, so the threshold lies above 100 and at most 200 pixels.
        menu.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 400, 300));
        menu.onTouchEvent(touch(MotionEvent.ACTION_UP, 200, 300));
        assertTrue(menu.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).getResultCode());
    }
}
