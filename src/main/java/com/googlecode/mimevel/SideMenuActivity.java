/*
 * Shows a side menu over the game and reports the user's choice back to the calling activity
 * through a result code. onCreate loads the layout, slides the top and bottom panels in, and gives
 * each item a click listener that sets its own result code and finishes. Boolean extras in the
 * starting intent decide which items are shown, whether the eliminate-values item is enabled, and
 * whether pause or resume is offered. A leftward swipe closes the menu with RESULT_CANCELED, the
 * same code as the quit item.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.vungle.warren.R;

public class SideMenuActivity extends Activity {
    private static final String TAG = SideMenuActivity.class.getName();

    View topPanel;
    View bottomPanel;

    /**
     * A missing view is skipped; with fill-after off, the view returns to its laid-out state once
     * the animation ends.
     */
    private void animateView(View view, int animresource) {
        if (view != null) {
            Animation animation = AnimationUtils.loadAnimation(this, animresource);
            animation.setFillAfter(false);
            view.setAnimation(animation);
            view.startAnimation(animation);
        }
    }
    
    /* Intercept the finish() method in order to add the animation */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.sidemenu_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title bar must be removed before setContentView, because window features cannot be
        // requested once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sidemenu);
        topPanel = findViewById(R.id.item_switch_puzzle);
        animateView(topPanel, R.anim.sidemenu_top_in);
        bottomPanel = findViewById(R.id.bottom_panel);
        animateView(bottomPanel, R.anim.sidemenu_bottom_in);

        View quitToMenuItem = findViewById(R.id.item_quit_to_menu);
        quitToMenuItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // Quitting uses RESULT_CANCELED rather than a custom code, the same result as the
                // swipe gesture in onTouchEvent.
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
            }
        });

        ImageView quitToMenuIcon = (ImageView) findViewById(R.id.item_quit_to_menu_icon);
        quitToMenuIcon.setImageResource(R.drawable.icon_quit);

        View checkPuzzleItem = findViewById(R.id.item_check_puzzle);
        checkPuzzleItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // Each item sets its own result code: 6 check, 7 pause or resume, 12 confirm
                // moves, 5 eliminate values, 11 solve, 8 toggle hint, 9 reset all puzzles, 10
                // help; the calling activity tells the choices apart by these numbers.
                setResult(6, intent);
                finish();
            }
        });
        // A missing extra counts as false, so the check item is hidden unless the caller asks for
        // it.
        if (!getIntent().getBooleanExtra("checkpuzzle", false)) {
            checkPuzzleItem.setVisibility(View.GONE);
        }

        ImageView pauseResumeIcon = (ImageView) findViewById(R.id.item_pause_resume_icon);
        TextView pauseResumeText = (TextView) findViewById(R.id.item_pause_resume_text);
        // Only the icon and label change with the paused state; the click always returns code 7,
        // so the caller decides whether it means pause or resume.
        boolean ispaused = getIntent().getBooleanExtra("ispaused", false);
        if (!ispaused) {
            pauseResumeIcon.setImageResource(R.drawable.icon_pause);
            pauseResumeText.setText(R.string.menu_pause);
        } else {
            pauseResumeIcon.setImageResource(R.drawable.icon_resume);
            pauseResumeText.setText(R.string.menu_resume);
        }

        View pauseResumeItem = findViewById(R.id.item_pause_resume);
        pauseResumeItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(7, intent);
                finish();
            }
        });

        if (!getIntent().getBooleanExtra("pauseresumevisible", false)) {
            pauseResumeItem.setVisibility(View.GONE);
        }

        View confirmMovesItem = findViewById(R.id.item_confirm_moves);
        confirmMovesItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                // No intent extra is checked for this item, so it stays in whatever visibility the
                // layout gives it.
                setResult(12, intent);
                finish();
            }
        });

        ImageView eliminateValuesIcon = (ImageView) findViewById(R.id.item_eliminate_values_icon);
        eliminateValuesIcon.setImageResource(R.drawable.icon_eliminate_values);
        TextView eliminateValuesText = (TextView) findViewById(R.id.item_eliminate_values_text);
        View eliminateValuesItem = findViewById(R.id.item_eliminate_values);
        eliminateValuesItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(5, intent);
                finish();
            }
        });

        if (!getIntent().getBooleanExtra("eliminatevaluesvisible", false)) {
            eliminateValuesItem.setVisibility(View.GONE);
        }

        // A disabled item stays visible but greyed: from Honeycomb on, View.setAlpha fades both
        // text and icon to half opacity; older versions lack setAlpha, so only the text turns
        // grey.
        if (!getIntent().getBooleanExtra("eliminatevaluesenabled", false)) {
            eliminateValuesItem.setEnabled(false);
            eliminateValuesText.setEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                eliminateValuesText.setAlpha(0.5f);
                eliminateValuesIcon.setAlpha(0.5f);
            } else {
                eliminateValuesText.setTextColor(Color.GRAY);
            }
        }

        ImageView solvePuzzleIcon = (ImageView) findViewById(R.id.item_solve_puzzle_icon);
        solvePuzzleIcon.setImageResource(R.drawable.icon_solve);
        TextView solvePuzzleText = (TextView) findViewById(R.id.item_solve_puzzle_text);

        View solvePuzzleItem = findViewById(R.id.item_solve_puzzle);

        solvePuzzleItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(11, intent);
                finish();
            }
        });

        // The solve item depends on the "computepencilmarksvisible" extra rather than an extra of
        // its own name.
        if (!getIntent().getBooleanExtra("computepencilmarksvisible", false)) {
            solvePuzzleItem.setVisibility(View.GONE);
        }

        ImageView howToPlayIcon = (ImageView) findViewById(R.id.item_how_to_play_icon);
        howToPlayIcon.setImageResource(R.drawable.icon_how_to_play);

        View toggleHintItem = findViewById(R.id.item_toggle_hint);
        toggleHintItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(8, intent);
                finish();
            }
        });
        // The toggle-hint item shares the "checkpuzzle" extra with the check item, so the two are
        // shown or hidden together.
        if (!getIntent().getBooleanExtra("checkpuzzle", false)) {
            toggleHintItem.setVisibility(View.GONE);
        }

        ImageView revealHintIcon = (ImageView) findViewById(R.id.item_reveal_hint_icon);
        revealHintIcon.setImageResource(R.drawable.icon_reveal_hint);

        View resetAllPuzzlesItem = findViewById(R.id.item_reset_all_puzzles);
        resetAllPuzzlesItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(9, intent);
                finish();
            }
        });
       
        if (!getIntent().getBooleanExtra("resetallpuzzles", false)) {
            resetAllPuzzlesItem.setVisibility(View.GONE);
        }
        ImageView helpIcon = (ImageView) findViewById(R.id.item_help_icon);
        helpIcon.setImageResource(R.drawable.icon_help);

        View helpItem = findViewById(R.id.item_help);
        helpItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent();
                setResult(10, intent);
                finish();
            }
        });
    }

    /**
     * Touch coordinates kept between ACTION_DOWN and ACTION_UP so the up event can measure the
     * swipe.
     */
    private float downX, upX, downY, upY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: {
            downX = event.getX();
            downY = event.getY();
            break;
        }

        case MotionEvent.ACTION_UP: {
            upX = event.getX();
            upY = event.getY();

            // deltaX is positive when the finger moved left, deltaY positive when it moved down.
            float deltaX = downX - upX;
            float deltaY = upY - downY;

            // horizontal swipe to the left closes the menu
            if (deltaX > 150 && Math.abs(deltaY) < 150) {
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
            }
            break;
        }
        }
        // The event is always passed on to the base class, whether or not a swipe was seen.
        return super.onTouchEvent(event);
    }
}
