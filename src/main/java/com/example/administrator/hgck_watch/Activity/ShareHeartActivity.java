/*
 * Shows a heart-rate chart with average, lowest and highest values for a day, week or month, and
 * shares the page as a screenshot. onCreate reads the shared SessionCache instance, picks the
 * chart cycle from its mode, and passes the raw values to DrawLineView. It works out the summary
 * numbers either directly from the day string or through updateStats for week and month data, and
 * showStats puts them on screen. The watch's device name is then read from the local database. The
 * click listener either shares scrollView or closes the screen, and it ignores taps that
 * ClickThrottle reports as rapid.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.database.WatchDbHelper;
import app.health.model.SessionCache;
import app.util.ClickThrottle;
import app.util.ScreenshotHelper;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

import java.util.ArrayList;
import java.util.List;

public class ShareHeartActivity extends AppCompatActivity {
    public Context context = this;

    public DrawLineView chartView;
    public TextView nameView,dateView,avgView,minView,maxView;

    public ScrollView scrollView;

    public ScreenshotHelper shareHelper;

    /**
     * Holds the instance returned by SessionCache.getInstance. Its date, mode, dayValues and
     * cycleValues are read during onCreate, either directly or through updateStats.
     */
    public SessionCache heartData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_heart);
        StatusBarHelper.getInstance().setupStatusBar(ShareHeartActivity.this);
        StatusBarHelper.getInstance().setStatusBarColor(ShareHeartActivity.this, R.color.white);
        StatusBarHelper.getInstance().setDarkStatusText(ShareHeartActivity.this, true);

        /*************************变量初始化*************************/
        heartData = SessionCache.getInstance();
        this.shareHelper = new ScreenshotHelper(context);

        /*************************控件初始化*************************/
        /*用户名*/
        nameView = findViewById(R.id.share_heart_name);
        /*日期*/
        dateView = findViewById(R.id.share_heart_date);
        /*平均心率*/
        avgView = findViewById(R.id.share_heart_avg);
        /*最小心率*/
        minView = findViewById(R.id.share_heart_min);
        /*最大心率*/
        maxView = findViewById(R.id.share_heart_max);

        /*分享界面滚动布局*/
        scrollView = findViewById(R.id.share_heart_scrollView);

        /*心率折线图*/
        chartView = findViewById(R.id.share_heart_line);

        chartView.setAnimation(false);
        chartView.setScroll(false);
        chartView.setDrawMode("heart");

        /*“返回”按钮*/
        ImageView backBtn = findViewById(R.id.share_heart_back);
        /*“分享”按钮*/
        ImageView shareBtn = findViewById(R.id.share_heart);

        /*************************监听*************************/
        /*点击*/
        backBtn.setOnClickListener(clickListener);
        shareBtn.setOnClickListener(clickListener);

        /*************************业务代码****************************/
        if (heartData.date!=null) {
            dateView.setText(heartData.date);
        }

        // Mode 0 selects the day cycle, 1 the week and 2 the month. Any other mode leaves the
        // chart and statistics as laid out.
        switch (heartData.mode){
            //日图
            case 0: {
                chartView.setDrawCycle("day");
                // With no day values, 999 is passed as the minimum, and showStats turns it into 0.
                if (heartData.dayValues==null) {
                    showStats(0,0, 999);
                } else {
                    chartView.setValueList(heartData.dayValues);
                    int max = 0;
                    int min = 999;
                    int sum = 0;
                    // Zero entries add nothing to the sum and are left out of the divisor, maximum
                    // and minimum, so the average covers non-zero readings only. For example,
                    // "60,0,80" gives average 70, max 80 and min 60. Every entry must parse as an
                    // int.
                    String[] dayArray = heartData.dayValues.split(",");
                    int count = 0;
                    for (String i : dayArray) {
                        if (Integer.parseInt(i) != 0) {
                            count++;
                            max = Math.max(Integer.parseInt(i), max);
                            min = Math.min(Integer.parseInt(i), min);
                        }
                        sum += Integer.parseInt(i);
                    }
                    // If every entry is zero, count stays 0, so an average of 0 is shown and the
                    // starting minimum of 999 is displayed as 0.
                    if (count != 0) {
                        sum = sum/count;
                    }
                    showStats(sum, max, min);
                }
                break;
            }
            //周图
            case 1: {
                chartView.setDrawCycle("week");
                //显示数据
                if (heartData.cycleValues==null) {
                    showStats(0,0, 0);
                } else {
                    // updateStats reads cycleValues directly, so it runs only after the null check
                    // above.
                    updateStats();
                    chartView.setValueList(heartData.cycleValues);
                }
                break;
            }
            //月图
            case 2: {
                chartView.setDrawCycle("month");
                //显示数据
                if (heartData.cycleValues==null) {
                    showStats(0,0, 0);
                } else {
                    updateStats();
                    chartView.setValueList(heartData.cycleValues);
                }
                break;
            }
            default:
                break;
        }
        SQLiteDatabase db;
        Cursor cursor;
        /*用户名*/
        WatchDbHelper helper = new WatchDbHelper(context);
        db = helper.getWritableDatabase();
        //根据设备地址匹配数据库中设备信息
        cursor = db.query("device_info", new String[]{"device_name"},
                "device_mac==?", new String[]{HGApplication.watchMac}, null, null, null);
        //获取对应数据
        int index = cursor.getColumnIndex("device_name");
        // Stays null when no device row matches, which leaves nameView with its layout text. When
        // several rows match, the last one wins.
        String deviceName = null;
        int cursorCount = cursor.getCount();
        if (cursorCount > 0) {
            while (cursor.moveToNext()) {
                deviceName = cursor.getString(index);
            }
        }
        cursor.close();
        db.close();
        if (deviceName!=null){
            nameView.setText(deviceName);
        }
    }


    /**
     * 根据每个周期的平均心率更新统计数据
     */
    public final void updateStats() {
        // Each cycle string is first reduced to its average over non-zero entries, or 0 if every
        // entry is zero. The overall average, minimum and maximum are then taken over the non-zero
        // cycle averages only, using integer division. For example, cycles "60,80", "0,0" and "70"
        // give averages of 70, 0 and 70, so the average, minimum and maximum all come out as 70.
        List<Integer> avgVList = new ArrayList<>();
        for (String value : heartData.cycleValues) {
            String[] cycleHeart = value.split(",");
            int sum = 0;
            int count = 0;
            for (String s : cycleHeart) {
                if (Integer.parseInt(s) != 0) {
                    count++;
                }
                sum += Integer.parseInt(s);
            }
            if (count != 0) {
                sum = sum / count;
            }
            avgVList.add(sum);
        }
        int avg;
        int min = 999;
        int max = 0;
        int sum = 0;
        int count = 0;
        for (int i : avgVList) {
            if (i != 0) {
                count++;
                max = Math.max(i, max);
                min = Math.min(i, min);
                sum += i;
            }
        }
        // An empty or all-zero list gives an average of 0, a maximum of 0 and a minimum of 999,
        // which showStats displays as 0.
        avg = count == 0 ? 0 : sum / count;
        showStats(avg, max, min);
    }

    public final void showStats(int avg, int max, int min) {
        Log.d("ShareHeartActivity", "max: " + max);
        Log.d("ShareHeartActivity", "min: " + min);
        //平均心率
        avgView.setText(String.valueOf(avg));
        //最低心率
        int minV = min==999 ? 0:min;
        // 999 is the starting minimum used by the day branch and updateStats. If no non-zero
        // reading lowered it, the lowest value is shown as 0.
        minView.setText(String.valueOf(minV));
        //最高心率
        maxView.setText(String.valueOf(max));
    }


    /*********************************监听*****************************************/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //重复点击间隔
            if (ClickThrottle.isRapidClick()){
                return;
            }
            switch (view.getId()){
                //分享
                case R.id.share_heart:{
                    // Shares through the ScreenshotHelper that onCreate built with this activity
                    // as context.
                    shareHelper.shareScrollScreenshot(scrollView);
                    break;
                }
                //返回
                case R.id.share_heart_back:{
                    finish();
                    break;
                }
            }
        }
    };



}
