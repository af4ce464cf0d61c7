/*
 * Launches the app from its manifest launcher on a 360x640 dp screen and samples pixels of the
 * drawn menu at points derived from TutorialSettings' layout. It then clicks each button and
 * checks which activity it started.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.sudokustrategytutorial.tutorial.TutorialSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainMenuTest {
    @Test
    public void launcherShowsBoardIconsAndButtonsThatOpenTheScreens() throws Exception {
        Activity activity = MainMenuLaunch.startLauncher();
        // Launching the menu is expected to set the shared inMainMenu flag and a board exactly
        // nine cells wide.
        assertTrue(TutorialSettings.inMainMenu);
        assertEquals(9 * TutorialSettings.cellSize, TutorialSettings.boardSize);

        // customLayout, found by its layout id; its board sits (h - 3 buttons - board) / 2 from its top.
        View menu = activity.findViewById(R.id.main_menu);
        assertTrue(menu instanceof customLayout);
        int[] origin = new int[2];
        // The pixels are read from the decor view's bitmap, so the menu's window position has to
        // be added to the board's offsets.
        menu.getLocationInWindow(origin);
        int cell = TutorialSettings.cellSize;
        // The 40 dp button height, converted to pixels with the screen density.
        float button = 40 * activity.getResources().getDisplayMetrics().density;
        int left = origin[0] + TutorialSettings.boardLeft;
        int top = origin[1] + (int) ((menu.getHeight() - 3 * button - TutorialSettings.boardSize) / 2);

        // screen keeps drawing until nothing is dirty, so by now the highlight has stopped on its
        // last cell.
        Bitmap screen = MainMenuLaunch.screen(activity);
        // a thick grid line, a plain cell, the highlight left on the last cell, the first icon
        assertEquals(Color.BLACK, screen.getPixel(left + 3 * cell, top + cell / 2));
        assertEquals(Color.WHITE, screen.getPixel(left + cell / 2, top + cell + cell / 2));
        // This samples the centre of cell (8, 8), the last diagonal cell, where MenuEffects leaves
        // the translucent accent highlight.
        int highlight = screen.getPixel(left + 8 * cell + cell / 2, top + 8 * cell + cell / 2);
        assertTrue(Color.blue(highlight) > Color.red(highlight));
        // Taking buttonUnit to be a third of the button height, this samples a point 24 px right
        // of and 24 px above the first icon's bottom-left corner.
        assertEquals(0xFF1565C0, screen.getPixel(left + (int) (button / 3) + 24, top - (int) (button / 3) - 24));

        int[] buttons = { R.id.help_button, R.id.settings_button, R.id.about_button };
        Class<?>[] screens = { HelpActivity.class, SettingsActivity.class, AboutActivity.class };
        for (int i = 0; i < buttons.length; i++) {
            View b = activity.findViewById(buttons[i]);
            // Each button is expected to be 40 dp tall, rounded to whole pixels.
            assertEquals(Math.round(button), b.getHeight());
            b.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the activity its own click started.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
