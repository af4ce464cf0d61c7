package com.googlecode.mimevel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.sudokustrategytutorial.tutorial.TutorialGrid;
import com.sudokustrategytutorial.tutorial.TutorialOverlay;
import com.sudokustrategytutorial.tutorial.TutorialSettings;

/**
 * Paints the main menu, one whole frame at a time, from TutorialSettings' colours.
 */
class MenuRenderer {
    Bitmap iconBitmap;
    Bitmap secondIconBitmap;
    /** Holds the background and the grid, drawn once and copied into each frame. */
    Bitmap spareBitmap;
    Bitmap screenBitmap;
    float buttonUnit;
    int iconWidth;
    int iconHeight;
    final Paint accentPaint = new Paint();

    private final int boardLeft;
    private final int boardTop;
    private boolean spareDrawn;

    MenuRenderer(int boardLeft, int boardTop) {
        this.boardLeft = boardLeft;
        this.boardTop = boardTop;
    }

    void draw(View view, Canvas canvas, TutorialOverlay overlay, TutorialGrid grid, MenuEffects effects) {
        if (!spareDrawn) {
            Canvas spare = new Canvas(spareBitmap);
            spare.drawColor(TutorialSettings.fillColor);
            Paint linePaint = new Paint();
            linePaint.setColor(TutorialSettings.lineColor);
            linePaint.setStrokeWidth(Math.max(1, grid.cellSize / 20));
            grid.draw(spare, linePaint);
            spareDrawn = true;
        }
        canvas.drawBitmap(spareBitmap, 0, 0, null);
        overlay.draw(canvas, grid);
        // Translucent, so the grid shows through the highlight; set here, after the view's setColor.
        accentPaint.setAlpha(96);
        effects.draw(canvas, grid, accentPaint);
        // The two icons sit above the board's corners, a button unit away from it.
        float iconTop = Math.max(0, boardTop - buttonUnit - iconHeight);
        canvas.drawBitmap(iconBitmap, boardLeft + buttonUnit, iconTop, null);
        canvas.drawBitmap(secondIconBitmap, boardLeft + grid.cellSize * 9 - buttonUnit - secondIconBitmap.getWidth(),
                iconTop, null);
        if (effects.hasFrames()) {
            view.invalidate();
        }
    }
}
