/*
 * Shows a shareable page with the user's travel footprint and lets the user share it as a
 * screenshot of the scrolling layout. onCreate reads the shared MapTrackCache instance for the map
 * bitmap, the list of visited city labels and the last position, and fills the views from them. It
 * then starts a reverse-geocoding request whose answer comes back through handler, looks up the
 * watch's device name in the local database, and stamps today's date. The click listener either
 * passes scrollView to ScreenshotHelper or closes the screen, and it ignores taps that
 * ClickThrottle reports as rapid.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.database.WatchDbHelper;
import app.health.model.MapTrackCache;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.ScreenshotHelper;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 脚印分享界面
 */

public class ShareFootprintActivity extends AppCompatActivity {

    public Context context = this;


    public TextView citiesView,cityCountView,lastCityView,lastViewView,longitudeView,latitudeView,nameView,dateView;
    public ImageView footprintImage;

    public ScrollView scrollView;

    public ScreenshotHelper shareHelper;

    /**
     * Refers to the shared MapTrackCache instance itself rather than a copy, so this screen shows
     * whatever that instance holds when onCreate runs.
     */
    public MapTrackCache footprint;

    public LocationTool locator;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_footprint);
        StatusBarHelper.getInstance().setupStatusBar(ShareFootprintActivity.this);
        StatusBarHelper.getInstance().setStatusBarColor(ShareFootprintActivity.this, R.color.white);
        StatusBarHelper.getInstance().setDarkStatusText(ShareFootprintActivity.this, true);


        /*************************变量初始化*************************/
        if (MapTrackCache.instance == null){
            // The cache is created on demand, so the field reads below always have an object to
            // read, even if nothing has filled the cache yet.
            MapTrackCache.instance = new MapTrackCache();
        }
        this.footprint = MapTrackCache.instance;
        this.shareHelper = new ScreenshotHelper(context);
        this.locator = LocationTool.getInstance(context);
        /*************************控件初始化*************************/
        /*图片*/
        footprintImage = findViewById(R.id.share_footprint_image);
        /*用户名*/
        nameView = findViewById(R.id.share_footprint_name);
        /*日期*/
        dateView = findViewById(R.id.share_footprint_date);
        /*行走轨迹*/
        citiesView = findViewById(R.id.share_footprint_cities);
        /*去过城市数*/
        cityCountView = findViewById(R.id.share_footprint_city_count);
        /*上次游览城市*/
        lastCityView = findViewById(R.id.share_footprint_last_city);
        /*上次浏览地点*/
        lastViewView = findViewById(R.id.share_footprint_last_view);
        /*经度*/
        longitudeView = findViewById(R.id.share_footprint_longitude);
        /*纬度*/
        latitudeView = findViewById(R.id.share_footprint_latitude);

        /*分享界面滚动布局*/
        scrollView = findViewById(R.id.share_footprint_scrollView);
        /*“返回”按钮*/
        ImageView backBtn = findViewById(R.id.share_footprint_back);
        /*“分享”按钮*/
        ImageView shareBtn = findViewById(R.id.share_footprint);

        /*************************监听*************************/
        /*点击*/
        backBtn.setOnClickListener(clickListener);
        shareBtn.setOnClickListener(clickListener);

        /*************************业务代码****************************/
        //显示截图
        if (footprint.bitmap != null) {
            footprintImage.setImageBitmap(footprint.bitmap);
        }
        //显示历史轨迹
        List<String> list = footprint.labels;
        // A null label list leaves the cities, city count and last-city views with their layout
        // text.
        if (list!= null){
            // Labels are appended after any layout text, each followed by a tab. For labels A and
            // B, citiesView gets "A\tB\t" and the count shows 2. An empty list falls back to the
            // current address from HGApplication as the only city, with a count of 1.
            if (list.size()>0){
                //显示城市
                for (String city:list){
                    citiesView.append(city+"\t");
                }
                //去过城市数量
                cityCountView.setText(String.valueOf(list.size()));
            }
            else {
                //为空，显示当前城市
                citiesView.setText(HGApplication.addressText);
                //去过城市数量
                cityCountView.setText(String.valueOf(1));
                //上次浏览城市
                lastCityView.setText(HGApplication.addressText);
            }
            Log.d("ShareFootprintActivity", "list.size() = " + list.size());
        }
        /*上次浏览地点*/
        if (footprint.position != null) {
            // The last known location object is used only as a carrier: its coordinates are
            // overwritten with the cached position before it is passed to fetchCity.
            Location location = locator.getLastKnownLocation();
            location.setLatitude(footprint.position.latitude);
            location.setLongitude(footprint.position.longitude);
            //反地理编码
            locator.fetchCity(handler, location);
            //经度
            longitudeView.setText(locator.formatDegrees(footprint.position.longitude));
            //纬度
            latitudeView.setText(locator.formatDegrees(footprint.position.latitude));
        }
        /*用户名*/
        WatchDbHelper helper = new WatchDbHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        //根据设备地址匹配数据库中设备信息
        Cursor cursor = db.query("device_info",new String[]{"device_name"},
                "device_mac==?",new String[]{HGApplication.watchMac},null,null,null);
        //获取对应数据
        int index = cursor.getColumnIndex("device_name");
        // Every row that matches the watch address is visited and the last one wins. With no
        // match, nameView keeps its layout text.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                nameView.setText(cursor.getString(index));
            }
        }
        cursor.close();
        db.close();

        /*日期*/
        Calendar calendar = Calendar.getInstance();
        // Formats the device's current day as year, month and day, each followed by its Chinese
        // unit character, once at creation time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        String date = sdf.format(calendar.getTime());
        dateView.setText(date);
    }



    /*********************************监听*****************************************/
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //重复点击间隔
            if (ClickThrottle.isRapidClick()){
                // Taps that ClickThrottle flags as rapid are dropped before any action runs.
                return;
            }
            switch (view.getId()){
                //分享
                case R.id.share_footprint:{
                    // Shares through the ScreenshotHelper that onCreate built with this activity
                    // as context.
                    shareHelper.shareScrollScreenshot(scrollView);
                    break;
                }
                //返回
                case R.id.share_footprint_back:{
                    finish();
                    break;
                }
            }
        }
    };

    /**
     * Receives the reply to the fetchCity call, which was given this handler. Only messages with
     * what 99 are acted on. A non-empty string in obj replaces the last-city text, which can
     * overwrite the current address set when the label list was empty. A null or empty result
     * hides both the last-city and last-place views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 99) {
                if (msg.obj != null && !"".equals(msg.obj)) {
                    String address = (String) msg.obj;
                    lastCityView.setText(address);
                } else {
                    lastCityView.setVisibility(View.GONE);
                    lastViewView.setVisibility(View.GONE);
                }
            }
        }
    };


}
