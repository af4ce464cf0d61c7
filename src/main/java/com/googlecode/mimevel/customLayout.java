/*
 * Custom layout that draws the main-menu board animation through a MenuRenderer. onSizeChanged
 * writes the new size and a fixed menu colour scheme into the static TutorialSettings fields,
 * computes the layout, and builds the renderer, grid, overlay, effects and bitmaps from it. onDraw
 * copies the renderer's screen bitmap to the view's canvas and then calls renderer.draw, so it
 * depends on onSizeChanged having run first.
 */
package com.googlecode.mimevel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.appcompat.R;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.sudokustrategytutorial.tutorial.TutorialGrid;
import com.sudokustrategytutorial.tutorial.TutorialOverlay;
import com.sudokustrategytutorial.tutorial.TutorialSettings;

public class customLayout extends RelativeLayout {
	private MenuRenderer renderer;
	private TutorialGrid grid;
	private TutorialOverlay overlay;
	private MenuEffects effects;
	/**
	 * Starts without a bitmap and is replaced in onSizeChanged by a canvas that draws into
	 * renderer.screenBitmap.
	 */
	private Canvas canvas = new Canvas();

	/**
	 * Unlike the attribute constructor, this one keeps the default gravity and background.
	 */
	public customLayout(Context context) {
		super(context);
	}

	public customLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The screen bitmap is copied before renderer.draw is called, so anything draw paints into
		// this.canvas afterwards is not part of this copy.
		canvas.drawBitmap(renderer.screenBitmap, 0, 0, null);
		renderer.draw(this, this.canvas, overlay, grid, effects);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Log.d("MainMenu", "h=" + h + ",w=" + w);
		TutorialSettings.screenWidth = w;
		TutorialSettings.screenHeight = h;
		TutorialSettings.viewHeight = h;
		TutorialSettings.layoutMode = 2;
		TutorialSettings.inTutorial = false;
		TutorialSettings.inMainMenu = true;
		TutorialSettings.frameColor = Color.LTGRAY;
		TutorialSettings.fillColor = Color.WHITE;
		TutorialSettings.textColor = Color.BLACK;
		TutorialSettings.lineColor = Color.BLACK;
		TutorialSettings.markColor = Color.BLACK;

		TutorialSettings.computeLayout(w, h);

		// boardTop is saved so that the temporary value set below affects only the objects built
		// in this method.
		int savedBoardTop = TutorialSettings.boardTop;
		float buttonSize = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 40, getResources()
						.getDisplayMetrics());
		// Vertical space left over after three 40 dp buttons and the board, halved: at density
		// 2.0, with h = 1000 and boardSize = 600, (1000 - 240 - 600) / 2 = 80.
		float paddingKP = (h - 3 * buttonSize - TutorialSettings.boardSize) / 2;

		// the board is laid out below the buttons while the menu objects are built
		TutorialSettings.boardTop = (int) paddingKP;
		effects = new MenuEffects();
		overlay = new TutorialOverlay();
		grid = new TutorialGrid(TutorialSettings.boardLeft, TutorialSettings.boardTop, TutorialSettings.cellSize);

		renderer = new MenuRenderer(TutorialSettings.boardLeft,
				TutorialSettings.boardTop);
		renderer.iconBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.menu_icon);
		// Spare and screen bitmaps match the screen size at ARGB_8888, four bytes per pixel, and
		// are rebuilt on every size change.
		renderer.spareBitmap = Bitmap.createBitmap(TutorialSettings.screenWidth,
				TutorialSettings.screenHeight, Bitmap.Config.ARGB_8888);
		renderer.screenBitmap = Bitmap.createBitmap(TutorialSettings.screenWidth,
				TutorialSettings.screenHeight, Bitmap.Config.ARGB_8888);
		renderer.secondIconBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.menu_icon_second);
		canvas = new Canvas(renderer.screenBitmap);
		// The shared cached bitmap is created only when it is still null, so later size changes
		// keep the first one.
		if (TutorialSettings.cachedBitmap == null) {
			TutorialSettings.cachedBitmap = Bitmap.createBitmap(
					TutorialSettings.screenWidth, TutorialSettings.screenHeight,
					Bitmap.Config.ARGB_8888);
		}
		renderer.buttonUnit = buttonSize / 3;
		renderer.iconHeight = renderer.iconBitmap.getHeight();
		renderer.iconWidth = renderer.iconBitmap.getWidth();
		renderer.accentPaint.setColor(Color.BLUE);
		// Restores the value from computeLayout now that the grid and renderer hold the shifted
		// position.
		TutorialSettings.boardTop = savedBoardTop;
		super.onSizeChanged(w, h, oldw, oldh);
	}

}
