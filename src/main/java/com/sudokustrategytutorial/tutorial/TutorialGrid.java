package com.sudokustrategytutorial.tutorial;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The 9x9 board at a place on the screen.
 */
public class TutorialGrid {
    public final int left;
    public final int top;
    public final int cellSize;

    public TutorialGrid(int left, int top, int cellSize) {
        this.left = left;
        this.top = top;
        this.cellSize = cellSize;
    }

    /**
     * Draws the ten lines each way; every third one is three times as wide.
     */
    public void draw(Canvas canvas, Paint paint) {
        int size = 9 * cellSize;
        float width = paint.getStrokeWidth();
        for (int i = 0; i <= 9; i++) {
            paint.setStrokeWidth(i % 3 == 0 ? 3 * width : width);
            int offset = i * cellSize;
            canvas.drawLine(left + offset, top, left + offset, top + size, paint);
            canvas.drawLine(left, top + offset, left + size, top + offset, paint);
        }
        paint.setStrokeWidth(width);
    }
}
