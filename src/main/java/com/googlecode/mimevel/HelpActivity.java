/*
 * Shows a help screen in which a web view loads a page from the app's assets, named by a string
 * resource, and a close button finishes the activity. With Config.animationsEnabled set,
 * setupViews animates both views; unlike AboutActivity, no custom transition is applied.
 */
package com.googlecode.mimevel;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.R;
import android.view.View;
import android.webkit.WebView;

import com.sudokustrategytutorial.tutorial.Config;

public class HelpActivity extends Activity {
    private static final String CLASS_NAME = HelpActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, the same order as in AboutActivity.
        UiUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(com.vungle.warren.R.layout.help);

        View closeButton = findViewById(com.vungle.warren.R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.id.help_webview);
        webView.loadUrl("file:///android_asset/" + getResources().getString(R.string.help_page_filename));
        // A transparent background lets the layout behind the page show through.
        webView.setBackgroundColor(0);
        if (Config.animationsEnabled)
            setupViews();
    }
    
    /**
     * Looks views up by id, so it depends on setContentView having run first.
     */
    public void setupViews(){
        View root = findViewById(R.id.help_webview);
        UiUtils.animateView(root,0,-1);
        View closeButton = findViewById(com.vungle.warren.R.id.close_button);
        UiUtils.animateView(closeButton,0,1);
    }
    
}
