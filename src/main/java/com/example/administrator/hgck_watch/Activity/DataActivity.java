/*
 * Shows today's weather on the data screen and routes taps to the heart rate, location, track and
 * step screens. onCreate binds the views and a pull-to-refresh RefreshView, then draws the weather
 * if WeatherManager already has a forecast, otherwise only its background colour. A static
 * instance and a message handler let other code trigger weather refreshes and drive the refresh
 * header's state. onDestroy clears both, along with the context. The back key exits only on a
 * press that ClickThrottle reports as rapid.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.RefreshCallbackListener;
import app.text.util.TextHelper;
import app.util.ClickThrottle;
import app.util.WatchDataSync;
import app.util.WeatherManager;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.ArcView;
import com.example.administrator.hgck_watch.View.RefreshView;

public class DataActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null while no data screen is alive.
     */
    public static DataActivity instance = null;
    public Context context = this;
    public WatchDataSync dataStore;
    public TextView temperatureText;
    public TextView weatherText;
    public ImageView weatherIcon;
    public ImageView weatherIconGray;
    public RefreshView refreshView;
    public ArcView arcView;
    /**
     * Message codes: 99 asks WeatherManager to refresh, and 100 redraws the weather from it. 101
     * starts the header scroll task and 102 ends a running refresh. 103 and 104 set the progress
     * text for steps and heart rate.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 99:
                    WeatherManager.getInstance(context).refreshWeather();
                    break;
                case 100:
                    refreshWeatherInfo(DataActivity.this);
                    break;
                case 101:
                    // The scroll task starts only when no refresh is running and the header's
                    // layout params exist.
                    if (refreshView != null && !refreshView.isRefreshing() && refreshView.headerParams != null) {
                        refreshView.new ScrollUpTask().execute(new Void[0]);
                    }
                    break;
                case 102:
                    if (refreshView != null && refreshView.isRefreshing()) {
                        refreshView.finishRefresh();
                    }
                    break;
                case 103:
                    if (refreshView != null) {
                        refreshView.setProgress("正在更新步数");
                    }
                    break;
                case 104:
                    if (refreshView != null) {
                        refreshView.setProgress("正在更新心率");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("DataActivity", "onCreate  ");
        DataActivity.instance = this;
        setContentView(R.layout.activity_data);
        this.arcView = findViewById(R.id.weather_background);
        refreshView = findViewById(R.id.data_refresh);
        temperatureText = findViewById(R.id.temperature);
        weatherIcon = findViewById(R.id.weather_icon);
        weatherIconGray = findViewById(R.id.weather_icon_gray);
        weatherText = findViewById(R.id.weather_text);
        dataStore = new WatchDataSync(this.context);
        RefreshView refreshView = this.refreshView;
        // The refresh callback gets this activity, and the account id starts at 0.
        refreshView.listener = new RefreshCallbackListener(this);
        refreshView.accountId = 0;
        Log.d("DataActivity", TextHelper.newBuilderFromString("WeatherTool.weather = ").append(WeatherManager.getInstance(this).todayForecast).toString());
        // Without a forecast, only the background colours are set; icons and texts keep their
        // layout defaults.
        if (WeatherManager.getInstance(this).todayForecast != null) {
            showWeather();
        } else {
            this.arcView.setBgColor(this.getResources().getColor(WeatherManager.weatherColor));
            this.refreshView.setBackgroundColor(this.getResources().getColor(WeatherManager.weatherColor));
        }
    }

    @Override
    public void onDestroy() {
        RefreshView refreshView = this.refreshView;
        Log.d("RefreshView", "removeView: 移除下拉刷新头部");
        // The header view is detached first. Any refresh still running is then finished and its
        // progress text reset.
        refreshView.removeView(refreshView.headerView);
        super.onDestroy();
        RefreshView refreshView2 = this.refreshView;
        if (refreshView2 != null && refreshView2.isRefreshing()) {
            this.refreshView.finishRefresh();
            this.refreshView.setProgress("正在更新轨迹");
        }
        // Clearing the static instance, handler and context drops this activity's references to
        // the destroyed screen.
        DataActivity.instance = null;
        this.handler = null;
        this.context = null;
    }

    public final void showWeather() {
        String str = WeatherManager.weatherNow;
        Log.d("DataActivity", TextHelper.newBuilderFromThree("weather = ", str, ",").append(WeatherManager.getInstance(this).todayForecast.dayText).toString());
        // The temperature text joins todayForecast's minimum and maximum with " ~ " between them
        // and a ℃ unit.
        String text = TextHelper.appendTwoStrings(new StringBuilder().append(WeatherManager.getInstance(this).todayForecast.minTemp).append(" ~ "), WeatherManager.getInstance(this).todayForecast.maxTemp, "℃");
        this.temperatureText.setText(text);
        this.weatherText.setText(str);
        this.arcView.setBgColor(getResources().getColor(WeatherManager.weatherColor));
        this.refreshView.setBackgroundColor(getResources().getColor(WeatherManager.weatherColor));
        // Checks run in a fixed order and the first match wins. "多云转晴" shows the sunny icon
        // because 晴 is tested before 云, and "雷阵雨" shows thunder because 雷 is tested before 雨. Text
        // with none of these keys falls back to sunny.
        if (str.contains("晴")) {
            this.weatherIcon.setImageResource(R.drawable.sunny);
            this.weatherIconGray.setImageResource(R.drawable.sunny_gray);
            return;
        }
        if (str.contains("云")) {
            this.weatherIcon.setImageResource(R.drawable.cloud);
            this.weatherIconGray.setImageResource(R.drawable.cloud_gray);
            return;
        }
        if (str.contains("阴")) {
            this.weatherIcon.setImageResource(R.drawable.overcast);
            this.weatherIconGray.setImageResource(R.drawable.overcast_gray);
            return;
        }
        if (str.contains("雷")) {
            this.weatherIcon.setImageResource(R.drawable.thunder);
            this.weatherIconGray.setImageResource(R.drawable.thunder_gray);
            return;
        }
        if (str.contains("雨")) {
            this.weatherIcon.setImageResource(R.drawable.rain);
            this.weatherIconGray.setImageResource(R.drawable.rain_gray);
            return;
        }
        if (str.contains("雪")) {
            this.weatherIcon.setImageResource(R.drawable.snow);
            this.weatherIconGray.setImageResource(R.drawable.snow_gray);
            return;
        }
        this.weatherIcon.setImageResource(R.drawable.sunny);
        this.weatherIconGray.setImageResource(R.drawable.sunny_gray);
    }

    /**
     * Static entry used by handler message 100.
     */
    public static void refreshWeatherInfo(DataActivity dataSync) {
        dataSync.showWeather();
    }

    @Override
    public void onClick(View view) {
        // 过滤高速点击
        if(ClickThrottle.isRapidClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.heart_rate_layout:
                // Heart rate opens once MainActivity.dataSynced is set. Before that, a
                // disconnected watch shows 设备未连接, and a connected one falls through to the 正在读取数据中
                // notice.
                if (MainActivity.dataSynced) {
                    startActivity(new Intent(this, HeartRateActivity.class));
                    return;
                }
                if(!HGApplication.connected){
                    ByteUtils.showMessage(context,"设备未连接");
                    return;
                }

                break;
            case R.id.position_layout:
                // Location opens without any sync or connection check.
                startActivity(new Intent(this, LocationActivity.class));
                return;
            case R.id.track_layout:
                // Track is gated by timeSynced, with the same fallback messages as heart rate.
                if (MainActivity.timeSynced) {
                    startActivity(new Intent(this, TrackActivity.class));
                    return;
                }

                if(!HGApplication.connected){
                    ByteUtils.showMessage(context,"设备未连接");
                    return;
                }
                break;
            case R.id.step_count_layout:
                // Steps are gated by historySynced, with the same fallback messages.
                if (MainActivity.historySynced) {
                    startActivity(new Intent(this, StepActivity.class));
                    return;
                }
                if(!HGApplication.connected){
                    ByteUtils.showMessage(context,"设备未连接");
                    return;
                }
                break;
            default:
                // Other views return without showing the reading notice.
                return;
        }
        ByteUtils.showMessage(context,"正在读取数据中");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back is always consumed: finish() runs only when isRapidClick() returns true for this
        // press, otherwise a press-again prompt is shown. Other keys return false so default
        // handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if( ClickThrottle.isRapidClick()){
                finish();
            }else{
                ByteUtils.showMessage(context,"再次点击退出应用");
            }
            return true;
        }
        return false;
    }
}
