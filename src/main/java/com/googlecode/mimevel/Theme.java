/*
 * Everything the board drawing asks for its look: drawables, symbols, colours and Paints by role,
 * padding, a corner radius and a display mode. BoardStyle.Builder.build returns one, as
 * BoardStyleTest shows.
 */
package com.googlecode.mimevel;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.googlecode.mimevel.model.PuzzleType;

/**
 * Colours, paints and drawables that the board is drawn with. BoardStyle builds one.
 */
public interface Theme {
    Drawable getLeftDrawable();
    Drawable getRightDrawable();
    /**
     * In BoardStyleTest, with symbols "ABCDEFGHI", value 2 gives 'C', so values index the symbols
     * from zero.
     */
    char getSymbol(int value);
    int getPaletteColor(int value, int colorScheme);
    Paint getRegionPaint(PuzzleType puzzleType, int value);
    Paint getGivenPaint(boolean given);
    /**
     * The test expects HYPER to be included and STANDARD_COLOR to be left out, matching
     * PuzzleTypeGroup.
     */
    boolean includesPuzzleType(PuzzleType puzzleType);
    /**
     * Four values. On hdpi the test expects each to be 5, the same as the thick line width.
     */
    int[] getBoardPadding();
    Drawable getBackground();
    int getValueColor();
    int getPencilMarkColor();
    int getHighlightColor();
    int getSelectedColor();
    Paint getThinLinePaint();
    Paint getThickLinePaint();
    Paint getMarkerPaint();
    Paint getHintPaint();
    Paint getCandidatePaint();
    Paint getLinkPaint();
    Paint getGroupPaint();
    Paint getSquigglyPaint();
    Paint getRulePaint();
    Paint getNoteBorderPaint();
    Paint getValuePaint();
    Paint getBoldValuePaint();
    Paint getOutlinePaint();
    Paint getCorrectPaint();
    Paint getWrongPaint();
    Paint getBorderPaint();
    float getCornerRadius();
    DisplayMode getDisplayMode();
    int getShadowColor();
    int getSelectionColor();
}
