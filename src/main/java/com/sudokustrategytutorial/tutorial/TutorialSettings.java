package com.sudokustrategytutorial.tutorial;

import android.graphics.Bitmap;

/**
 * Layout and colours shared by the board views, as static fields.
 */
public class TutorialSettings {
    public static int screenWidth;
    public static int screenHeight;
    public static int viewHeight;
    public static int layoutMode;
    public static boolean inTutorial;
    public static boolean inMainMenu;
    /** Whether screens play their enter and exit transitions. */
    public static boolean transitionsEnabled = true;

    public static int frameColor;
    public static int fillColor;
    public static int textColor;
    public static int lineColor;
    public static int markColor;

    public static int boardLeft;
    public static int boardTop;
    public static int boardSize;
    public static int cellSize;

    public static Bitmap cachedBitmap;

    /**
     * Sizes a 9x9 board to the largest whole cell that fits the screen and centres it.
     */
    public static void computeLayout(int w, int h) {
        cellSize = Math.min(w, h) / 9;
        boardSize = 9 * cellSize;
        boardLeft = (w - boardSize) / 2;
        boardTop = (h - boardSize) / 2;
    }
}
