package com.googlecode.mimevel;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.sudokustrategytutorial.tutorial.TutorialGrid;

/**
 * The main menu's opening effect: a highlight that steps down the board's diagonal, one cell a
 * frame, and stays on the last cell.
 */
class MenuEffects {
    private static final int CELLS = 9;
    private int frame;

    /**
     * Whether the view must draw again. A frame reaches the screen one draw after it is made, so
     * this stays true for one draw after the highlight reaches the last cell.
     */
    boolean hasFrames() {
        return frame <= CELLS;
    }

    /** Draws this frame's highlight and moves on to the next frame. */
    void draw(Canvas canvas, TutorialGrid grid, Paint paint) {
        int cell = Math.min(frame, CELLS - 1);
        float x = grid.left + cell * grid.cellSize;
        float y = grid.top + cell * grid.cellSize;
        canvas.drawRect(x, y, x + grid.cellSize, y + grid.cellSize, paint);
        if (hasFrames()) {
            frame++;
        }
    }
}
