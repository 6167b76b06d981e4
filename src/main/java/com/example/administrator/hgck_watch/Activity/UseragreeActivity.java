/*
 * Shows the user agreement layout with a white status bar and dark status text. onClick is not
 * registered in this code; when it receives the useragree_back view and the tap is not a rapid
 * repeat, it closes the screen, and it ignores any other view.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.R;

public class UseragreeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_useragree);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setColor(this, R.color.white);
        StatusBarHelper.getInstance().setDarkText(this, true);
    }

    public void onClick(View v) {
        if (!ClickThrottle.isRapidClick()) {
            switch (v.getId()) {
                case R.id.useragree_back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
