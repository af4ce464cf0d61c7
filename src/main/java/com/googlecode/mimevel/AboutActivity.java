/*
 * Shows an about screen in which a web view loads a page from the app's assets, named by a string
 * resource, and a close button finishes the activity. When Config.animationsEnabled is set, a
 * custom transition is applied and setupViews animates the web view and the button once the layout
 * is in place.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.sudokustrategytutorial.tutorial.Config;
import com.vungle.warren.R;

public class AboutActivity extends Activity {
    private static final String CLASS_NAME = AboutActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // UiUtils.initActivity runs before super.onCreate, so whatever it sets up is in place
        // before the activity's own creation steps.
        UiUtils.initActivity(this);
        super.onCreate(savedInstanceState);

        // Set the custom transition animation
        if (Config.animationsEnabled)
        {
            overridePendingTransition(R.anim.screen_enter, R.anim.screen_exit);
        }

        setContentView(android.support.design.R.layout.about);

        View closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.id.about_webview);
        webView.loadUrl("file:///android_asset/" + getResources().getString(R.string.about_page_filename));
        // Color 0 is fully transparent, which lets the layout behind show through the page.
        webView.setBackgroundColor(0);

        if (Config.animationsEnabled)
            setupViews();
    }

    /**
     * Looks views up by id, so it must run after setContentView; onCreate calls it last.
     */
    public void setupViews(){
        View root = findViewById(R.id.about_webview);
        UiUtils.animateView(root,0,-1);
        View closeButton = findViewById(R.id.close_button);
        UiUtils.animateView(closeButton,0,1);
    }
}
