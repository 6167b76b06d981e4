/*
 * Lets the user pick a watch type and passes the matching type string to WatchListActivity before
 * closing, or opens the privacy and user-agreement pages while this screen stays open. Back also
 * stops ReadService when it is running and no MainActivity exists, then finishes.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;

// 设备选择
public class DeviceSelectActivity extends AppCompatActivity {

    public Intent  watchListIntent;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // The service is stopped only if it is running and MainActivity is gone, so Back never
            // stops it under a live main screen; Back is consumed by returning true, and other
            // keys return false.
            if (ReadService.instance != null && MainActivity.instance == null) {
                stopService(new Intent(DeviceSelectActivity.this, ReadService.class));
            }
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deviceselect);
        StatusBarHelper.getInstance().setTransparent(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this, true);

        // Built once and reused; each putExtra replaces the previous "type" value.
        watchListIntent=new Intent(this,WatchListActivity.class);

    }

    /**
     * Not set as a listener in this class; rapid repeated clicks are dropped by ClickThrottle
     * before any branch runs.
     */
    public void onClick(View view){
        if (ClickThrottle.isRapidClick()) return;
        String type;
        switch(view.getId()) {
            case R.id.hgbd03:
                type = "958H_";
                watchListIntent.putExtra("type", type);
                startActivity(watchListIntent);
                finish();
                break;
            case R.id.hgbd04:
                type = "968H_";
                watchListIntent.putExtra("type", type);
                startActivity(watchListIntent);
                finish();
                break;
            case R.id.privacy:
                Intent i = new Intent(this,PrivacyActivity.class);
                startActivity(i);
                break;
            case R.id.useragree:
                i = new Intent(this,UseragreeActivity.class);
                startActivity(i);
                break;
        }
    }
}
