package com.googlecode.mimevel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.sudokustrategytutorial.tutorial.Config;
import com.vunglles.warren.R;

public class AboutActivity extends Activity {
    private static final String CLASS_NAME = AboutActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UiUtils.initActivity(this);
        super.onCreate(savedInstanceState);

        // Set the custom transition animation
        if (Config.animationsEnabled)
        {
            overridePendingTransition(R.attr.fontStyle, R.attr.font);
        }

        setContentView(android.support.design.R.integer.abc_config_activityDefaultDur);

        View closeButton = findViewById(R.dimen.compat_button_padding_vertical_material);
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.dimen.notification_main_column_padding_top);
        // The page is a bundled asset, and its file name comes from the about_page_filename
        // string.
        webView.loadUrl("file:///android_asset/" + getResources().getString(R.string.about_page_filename));
        // Colour 0 is fully transparent, so the activity background shows behind the page.
        webView.setBackgroundColor(0);

        if (Config.animationsEnabled)
            setupViews();
    }

    /**
     * Looks views up by id, so it must run after setContentView.
     */
    public void setupViews(){
        View root = findViewById(R.dimen.notification_main_column_padding_top);
        UiUtils.animateView(root,0,-1);
        View b;
        b=findViewById(R.dimen.compat_button_padding_vertical_material);
        UiUtils.animateView(b,0,1);
    }
}
