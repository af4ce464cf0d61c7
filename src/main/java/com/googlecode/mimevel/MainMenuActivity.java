/*
 * Shows the main-menu layout and makes each of its three buttons start its own screen. The buttons
 * are wired only after setContentView, because opens looks them up in that layout.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: the main-menu view with its Help, Settings and About buttons.
 */
public class MainMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs first because the window feature it requests cannot be set once content has
        // been added.
        UiUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        opens(R.id.help_button, HelpActivity.class);
        opens(R.id.settings_button, SettingsActivity.class);
        opens(R.id.about_button, AboutActivity.class);
    }

    /**
     * Each click starts a new instance of the screen's activity from this one. The listener
     * captures screen, which is why it is declared final.
     */
    private void opens(int buttonId, final Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainMenuActivity.this, screen));
            }
        });
    }
}
