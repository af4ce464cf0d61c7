package com.sudokustrategytutorial.tutorial;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * What is drawn over the board: a frame round it in TutorialSettings.frameColor.
 */
public class TutorialOverlay {
    private final Paint framePaint = new Paint();

    public void draw(Canvas canvas, TutorialGrid grid) {
        framePaint.setColor(TutorialSettings.frameColor);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(grid.cellSize / 4f);
        int size = 9 * grid.cellSize;
        canvas.drawRect(grid.left, grid.top, grid.left + size, grid.top + size, framePaint);
    }
}
