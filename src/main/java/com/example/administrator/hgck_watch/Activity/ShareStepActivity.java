/*
 * Shows step statistics for sharing, reading them from the shared ProfileCache instance: the date,
 * the cycle, the per-day step string, the step and kcal lists and the day kcal. onCreate sets up a
 * static step chart and picks the day, week or month branch from shareCycle. The week and month
 * branches both use showWeekStats to total the lists, and the day branch and showWeekStats both
 * pass into showStepStats, which fills the total, average, active time and distance. Distance uses
 * the stride from user_info for the current watch MAC. The share button shares a screenshot of the
 * whole scroll view.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.database.WatchDbHelper;
import app.health.model.ProfileCache;
import app.util.ClickThrottle;
import app.util.ScreenshotHelper;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

/**
 * 分享运动功能
 */
public class ShareStepActivity extends AppCompatActivity {

    public Context context = this;
    public ScrollView scrollView;              //页面滑动布局
    public TextView nameView;                  //设备名
    public TextView dateView;                  //时间
    public TextView sumView;                   //步数数量
    public TextView avgStepView;               //平均步数
    public TextView distanceView;              //移动距离
    public ConstraintLayout avgView;           //平均步数view
    public TextView kcalView;                  //消耗热量
    public TextView timeView;                  //运动时长
    public DrawLineView lineView;
    /**
     * The shared ProfileCache instance; its share fields are read only in onCreate and the two
     * stats methods.
     */
    public ProfileCache stepData;
    public ScreenshotHelper screenshotHelper;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(ClickThrottle.isRapidClick()){//快速点击监听，正常点击通过
                return;
            }
            switch (view.getId()) {
                case R.id.share_step_back:
                    finish();
                    break;
                case R.id.share_step:
                    // No snapshot step is needed here, so the screenshot is shared right away.
                    screenshotHelper.shareScrollScreenshot(scrollView);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_step);
        StatusBarHelper.getInstance().setImmersive(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setStatusBarTextDark(this, true);
        stepData = ProfileCache.getInstance();
        screenshotHelper = new ScreenshotHelper(context);
        nameView = findViewById(R.id.share_step_name);
        dateView = findViewById(R.id.share_step_date);
        sumView = findViewById(R.id.share_step_sum);
        avgStepView = findViewById(R.id.share_step_avgStep);
        distanceView = findViewById(R.id.share_step_distance);
        avgView = findViewById(R.id.share_step_avg_view);
        kcalView = findViewById(R.id.share_step_kcal);
        timeView = findViewById(R.id.share_step_time);
        scrollView = findViewById(R.id.share_step_scrollView);
        lineView = findViewById(R.id.share_step_line);
        lineView.setAnimation(false);
        lineView.setScroll(false);
        lineView.setDrawMode("step");
        ImageView back = findViewById(R.id.share_step_back);
        ImageView share = findViewById(R.id.share_step);
        back.setOnClickListener(clickListener);
        share.setOnClickListener(clickListener);
        WatchDbHelper mDbHelper = new WatchDbHelper(context);
        SQLiteDatabase sqLiteDatabase= mDbHelper.getWritableDatabase();
        // The device name is looked up by HGApplication.watchMac; the last matching row wins, and
        // with no match the layout text stays.
        Cursor cursor = sqLiteDatabase.query("device_info", new String[]{"device_name"}, "device_mac==?",
                new String[]{HGApplication.watchMac}, null, null, null);
        int nameIndex = cursor.getColumnIndex("device_name");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                nameView.setText(cursor.getString(nameIndex));
            }
        }
        cursor.close();
        sqLiteDatabase.close();
        if (stepData.shareDate != null) {
            dateView.setText(stepData.shareDate);
        }
        // 0 is day, 1 is week and 2 is month; any other value leaves the chart and all stats at
        // their layout values.
        switch (stepData.shareCycle) {
            case 0:
                // In the day view the average row is hidden; since day is 1, the average would
                // equal the total.
                avgView.setVisibility(View.GONE);
                lineView.setDrawCycle("day");
                Log.d("Share_StepActivity", "shareDay");
                if (stepData.dayKcal != null) {
                    kcalView.setText(stepData.dayKcal + context.getResources().getString(R.string.calories));
                }
                if (stepData.daySteps != null){
                    lineView.setValueList(stepData.daySteps);
                    int stepCount = 0;
                    int minutes = 0;
                    // daySteps is a comma-separated list of counts, and each positive entry counts
                    // as one active minute. For example, "0,12,30" gives 42 steps and 2 minutes. A
                    // non-numeric entry makes parseInt throw NumberFormatException.
                    String[] split = stepData.daySteps.split(",");
                    for (String string : split) {
                        if (Integer.parseInt(string) > 0) {
                            minutes++;
                        }
                        stepCount += Integer.parseInt(string);
                    }
                    int day = 1;
                    showStepStats(stepCount,minutes, day);
                }
                break;
            case 1:
                lineView.setDrawCycle("week");
                if (stepData.stepList != null) {
                    lineView.setValueList(stepData.stepList);
                }
                // Week and month take their kcal only from kcalList; dayKcal is used only in the
                // day branch.
                showWeekStats();
                break;
            case 2:
                lineView.setDrawCycle("month");
                if (stepData.stepList != null) {
                    lineView.setValueList(stepData.stepList);
                }
                showWeekStats();
                break;
        }
    }

    /**
     * 设置周、月步数、卡路里信息
     */
    public final void showWeekStats() {
        Log.d("Share_StepActivity", "shareWeek ");
        if (stepData.kcalList != null) {
            int day = 0;
            int kCal = 0;
            for (String cal : stepData.kcalList) {
                day ++;
                kCal += Integer.parseInt(cal);
            }
            int avgKcal = 0;
            if (day != 0) {
                avgKcal = kCal / day;
            }
            Log.d("Share_StepActivity", "Kcals: " + kCal);
            Log.d("Share_StepActivity", "avg Kcals: " + avgKcal);
            // Shows the total over all kcalList entries; for example, ["200","300"] gives 500.
            kcalView.setText(String.format("%d%s", kCal, context.getResources().getString(R.string.calories)));
        }
        if (stepData.stepList != null) {
            int day = 0;
            int stepCount = 0;
            int minutes = 0;
            // Each stepList entry is one day's comma-separated string, counted as in the day
            // branch. For example, "10,0" and "5" give 15 steps, 2 minutes and 2 days.
            for (String set : stepData.stepList) {
                for (String string : set.split(",")) {
                    if (Integer.parseInt(string) > 0) {
                        minutes++;
                    }
                    stepCount += Integer.parseInt(string);
                }
                day++;
            }
            // An empty stepList would give 0 days, so it is forced to 1 to keep the division in
            // showStepStats from failing.
            if (day == 0) {
                day = 1;
            }
            showStepStats(stepCount,minutes, day);
        }
    }

    /**
     * 设置步数数据
     * @param stepCount     步数
     * @param minutes       有步数的分钟数
     * @param day           天数
     */
    public final void showStepStats(int stepCount, int minutes, int day) {
        Log.d("Share_StepActivity", "StepCount: " + stepCount);
        double mileage;
        // Integer division truncates: 15 steps over 2 days shows 7.
        int aveCount = stepCount / day;
        int freq = 0;
        if (minutes != 0) {
            freq = stepCount / minutes;
        }
        // More than 60 minutes shows hours and minutes, for example 125 gives 2小时5分钟; exactly 60
        // still shows 60分钟.
        if (minutes > 60) {
            timeView.setText(minutes / 60 + "小时" + minutes % 60 + "分钟");
        }else{
            timeView.setText(minutes + "分钟");
        }
        Log.d("Share_StepActivity", "freq: " + freq);
        sumView.setText(String.valueOf(stepCount));
        avgStepView.setText(aveCount + context.getResources().getString(R.string.step));
        WatchDbHelper mDbHelper = new WatchDbHelper(context);
        SQLiteDatabase sqLiteDatabase= mDbHelper.getWritableDatabase();
        // The stride is read for the same watch MAC, with "cm" stripped; if several rows match,
        // the last one wins.
        Cursor cursor = sqLiteDatabase.query("user_info", new String[] {"user_stride"}
                , "user_mac==?", new String[] {HGApplication.watchMac}, null, null, null);
        int columnIndex = cursor.getColumnIndex("user_stride");
        String wheelbase = null;
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                wheelbase = cursor.getString(columnIndex).replace("cm", "");
            }
        }
        cursor.close();
        // The stride is in cm, so steps × cm / 100000 gives km; for example, 10000 × 70 = 7 km.
        // With no stride, or the text "null", 0.3 m per step is used, so 10000 steps gives 3 km.
        if(wheelbase != null && !wheelbase.equals("null")){
            mileage = (double) stepCount * Double.parseDouble(wheelbase) / 100000;
        }else{
            mileage = stepCount * 0.3f / 1000f;
        }
        // The distance is shown with two decimals, followed by the kilometers string.
        distanceView.setText(String.format(new StringBuilder().append("%.2f").append(context.getResources().getString(R.string.kilometers)).toString(), mileage));
    }
}
