/*
 * Shows the about screen, which puts the app version on a white light status bar. One throttled
 * click listener handles the agreement, privacy and back controls, opening the first two screens
 * or closing this one.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.R;

public class AboutActivity extends AppCompatActivity {

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_about);
        // The status-bar helper is initialised for this activity before its white color and light
        // mode are set.
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);

        TextView aboutVersion = findViewById(R.id.about_version);
        TextView userAgree = findViewById(R.id.about_useragree);
        TextView privacy = findViewById(R.id.about_privacy);
        ImageView finishImg = findViewById(R.id.about_back);

        userAgree.setOnClickListener(this.clickListener);
        privacy.setOnClickListener(this.clickListener);
        finishImg.setOnClickListener(this.clickListener);

        // A fixed literal that is not read from the package, so it must be edited by hand to match
        // a release; with "2.0.8" the label reads "版本：2.0.8".
        String version = "2.0.8";
        aboutVersion.setText(String.format("版本：%s", version));
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View paramView) {
            // Drops a click that ClickThrottle reports as too soon after the previous one, so a
            // quick double tap can't open a screen twice.
            if (ClickThrottle.isRapidClick()) {
                return;
            }

            // Ids other than the three wired in onCreate match no case and do nothing.
            switch (paramView.getId()) {
                case R.id.about_back:
                    AboutActivity.this.finish();
                    return;
                case R.id.about_useragree:
                    AboutActivity.this.startActivity(new Intent(AboutActivity.this, UseragreeActivity.class));
                    return;
                case R.id.about_privacy:
                    AboutActivity.this.startActivity(new Intent(AboutActivity.this, PrivacyActivity.class));
                    return;
            }
        }
    };

}
