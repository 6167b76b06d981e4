/*
 * Shows the privacy policy page with a white status bar and dark icons; its one action is the back
 * button, which closes the screen.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.R;

/**
 * 隐私政策
 */
public class PrivacyActivity extends AppCompatActivity {
    public void onClick(View v) {
        // Rapid repeated taps are dropped, and of the remaining taps only the privacy_back id does
        // anything; other ids are ignored.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.privacy_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        // Same status bar styling as the other screens: white background and light-status-bar
        // mode.
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
    }
}
