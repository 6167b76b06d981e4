/*
 * Shows a finished outdoor workout on a Baidu map together with its statistics, and shares the
 * page as an image. onCreate takes a SportSummary from the launching intent under the key "track"
 * and writes its distance, time, calories, heart-rate and step figures into text views. From these
 * it derives speed, pace, end time and a walking-or-exercise label, and it draws the GPS track
 * with start and end markers. Sharing runs in two steps: the share button only requests a map
 * snapshot, and the scroll layout is shared, with the live map shown again, when handler gets a
 * message whose what is 1. The map view is kept in step with the activity's pause, resume and
 * destroy calls.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.MapSnapshotReadyListener;
import app.callback.ShareMapTouchListener;
import app.database.WatchDbHelper;
import app.health.model.SportSummary;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.ScreenshotHelper;
import app.util.StatusBarHelper;
import app.util.ZoomCalculator;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.zalvelio.protocbuf.entity.GpsTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ShareGPSActivity extends AppCompatActivity {

    public Context context = this;


    public LocationTool locator;


    public BaiduMap baiduMap;
    public TextView nameView,durationView,distanceView,dateView,
            kcalsView,speedView,paceView,maxHeartView,avgHeartView,
            stepFreqView,stepView,startTimeView,endTimeView,modeView;
    public ImageView imageView;
    public ConstraintLayout stepLayout;

    public ScrollView scrollView;

    public ScreenshotHelper shareHelper;

    public MapView mapView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_gps);
        StatusBarHelper.getInstance().setupStatusBar(ShareGPSActivity.this);
        StatusBarHelper.getInstance().setStatusBarColor(ShareGPSActivity.this, R.color.white);
        StatusBarHelper.getInstance().setDarkStatusText(ShareGPSActivity.this, true);

        /**************************控件初始化*******************************/
        /*“返回”按钮*/
        ImageView backBtn = findViewById(R.id.share_gps_back);
        /*“分享”按钮*/
        ImageView shareBtn = findViewById(R.id.gps_share);
        /**地图*/
        mapView = findViewById(R.id.share_gps_map);
        /*用户名*/
        nameView = findViewById(R.id.share_gps_name);
        /*持续时长*/
        durationView = findViewById(R.id.share_gps_duration);
        /*距离*/
        distanceView = findViewById(R.id.share_gps_distance);
        /*日期*/
        dateView = findViewById(R.id.share_gps_date);
        /*卡路里*/
        kcalsView = findViewById(R.id.share_gps_kcals);
        /*速度*/
        speedView = findViewById(R.id.share_gps_speed);
        /*配速*/
        paceView = findViewById(R.id.share_gps_pace);
        /*最大心率*/
        maxHeartView = findViewById(R.id.share_gps_max_heart);
        /*平均心率*/
        avgHeartView = findViewById(R.id.share_gps_avg_heart);
        /*步频*/
        stepFreqView = findViewById(R.id.share_gps_step_freq);
        /*步数*/
        stepView = findViewById(R.id.share_gps_step);
        /*开始时间*/
        startTimeView = findViewById(R.id.share_gps_start_time);
        /*结束时间*/
        endTimeView = findViewById(R.id.share_gps_end_time);
        /*模式*/
        modeView = findViewById(R.id.share_gps_mode);
        /*步数布局*/
        stepLayout = findViewById(R.id.share_gps_step_view);
        /*图片*/
        imageView = findViewById(R.id.share_gps_image);
        /*滚动布局*/
        scrollView = findViewById(R.id.share_gps_scrollView);
        /**************************百度地图********************************/
        baiduMap = mapView.getMap();

        /****************************变量初始化****************************/
        this.shareHelper = new ScreenshotHelper(context);
        this.locator = LocationTool.getInstance(context);


        /***************************监听**********************************/
        shareBtn.setOnClickListener(clickListener);
        backBtn.setOnClickListener(clickListener);

        /**************************百度地图监听********************************/
        //防止scrollView拦截mapView滑动事件
        mapView.getChildAt(0).setOnTouchListener(new ShareMapTouchListener(ShareGPSActivity.this));
        //隐藏缩放控件
        mapView.showZoomControls(false);
        //隐藏比例尺
        mapView.showScaleControl(false);
        //指南针不可用
        baiduMap.setCompassEnable(false);
        //隐藏百度logo
        View baiduLogo = mapView.getChildAt(1);
        // Child 1 of the map view is hidden only when it is an ImageView or a ZoomControls, so any
        // other kind of view at that index stays visible.
        if (baiduLogo instanceof ImageView || baiduLogo instanceof ZoomControls) {
            baiduLogo.setVisibility(View.GONE);
            baiduLogo.getLayoutParams();
        }



        /*用户名*/
        WatchDbHelper helper = new WatchDbHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        //根据设备地址匹配数据库中设备信息
        Cursor cursor = db.query("device_info",new String[]{"device_name"},
                "device_mac==?",new String[]{HGApplication.watchMac},null,null,null);
        //获取对应数据
        int index = cursor.getColumnIndex("device_name");
        // Starts empty so nameView shows blank text when no device row matches; when several rows
        // match, the last one wins.
        String deviceName = "";
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                deviceName = cursor.getString(index);
            }
        }
        cursor.close();
        db.close();

        nameView.setText(deviceName);

        /***获取运动数据***/
        SportSummary track = (SportSummary) getIntent().getSerializableExtra("track");
        /*距离*/
        String distance = track.getDistance();
        // The distance text is shown as is and is also parsed as a double below for speed and
        // stride, so it must be a plain number in kilometres.
        distanceView.setText(distance);
        /*持续时长*/
        String duration = track.getDuration();
        durationView.setText(duration);
        /*日期*/
        String date = track.getDate();
        // Only the first ten characters of date are shown. The text after its tab character is
        // read further down as the start time.
        dateView.setText(date.substring(0, 10));
        /*卡路里*/
        String kcals = track.getKcal();
        kcalsView.setText(String.format("%s%s", kcals, context.getResources().getString(R.string.calories)));
        /*速度  km/h*/
        String hour = track.getHour();
        String minute = track.getMinute();
        String second = track.getSecond();
        double dis = Double.parseDouble(distance);
        // Converts the hour, minute and second fields into one fractional hour count. For example,
        // 0 h, 30 min and 0 s give 0.5.
        double h = Double.parseDouble(hour)+Double.parseDouble(minute)/60 + Double.parseDouble(second)/3600;
        // Speed is kilometres over fractional hours, so 5.0 km in 0.5 h gives 10.00 km/h once it
        // is formatted to two decimals.
        double speed = dis/h;
        speedView.setText(String.format("%s%s/%s", String.format("%.2f",speed), context.getResources().getString(R.string.km), context.getResources().getString(R.string.hour)));
        /*配速  分钟  秒*/
        String pace = Integer.parseInt(track.getPace())/60 + "′" + Integer.parseInt(track.getPace())%60 + "″" + "/" + context.getResources().getString(R.string.km);
        // The pace field is a whole number of seconds, split into minutes and remaining seconds.
        // For example, 330 becomes 5′30″ per kilometre.
        paceView.setText(pace);
        /*最大心率*/
        String maxHeart = track.getMax_hr();
        String avgHeart = track.getAvg_hr();
        maxHeartView.setText(String.format("%s%s",maxHeart,context.getResources().getString(R.string.bpm_heart_rate)));
        /*平均心率*/
        avgHeartView.setText(String.format("%s%s",avgHeart,context.getResources().getString(R.string.bpm_heart_rate)));
        /*步数*/
        /*步频*/
        String step = track.getSteps();
        String stepFrequency = track.getStep_freq();
        // Step frequency uses a fixed per-minute suffix, while the step count takes its unit from
        // a string resource.
        stepFreqView.setText(String.format("%s/分钟", stepFrequency));
        stepView.setText(String.format("%s%s", step, context.getResources().getString(R.string.step)));
        /*开始时间*/
        String startTime = date.substring(date.indexOf("\t")).replace("\t", "");
        // The start time is everything after the tab in date, and it must follow the HH:mm:ss
        // layout, because hour, minute and second are cut at the fixed positions 0–2, 3–5 and 6
        // onward.
        int startHour = Integer.parseInt(startTime.substring(0, 2));
        int startMinute = Integer.parseInt(startTime.substring(3, 5));
        int startSecond = Integer.parseInt(startTime.substring(6));

        /*结束时间*/
        int durationHour = Integer.parseInt(duration.substring(0, 2));
        // The duration text must also follow HH:mm:ss, since it is cut at the same fixed
        // positions.
        int durationMinute = Integer.parseInt(duration.substring(3, 5));
        int durationSecond = Integer.parseInt(duration.substring(6));

        // The end time is today's calendar set to the start time plus the duration. For example,
        // 08:15:30 plus 01:20:45 gives 09:36:15. Calendar carries any overflow into the next day
        // and only HH:mm:ss is shown, so 23:30:00 plus 01:00:00 shows 00:30:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        calendar.set(Calendar.SECOND, startSecond);

        calendar.add(Calendar.HOUR_OF_DAY, durationHour);
        calendar.add(Calendar.MINUTE,durationMinute);
        calendar.add(Calendar.SECOND,durationSecond);

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.CHINESE);
        String endTime = sdf.format(calendar.getTime());

        startTimeView.setText(startTime);
        endTimeView.setText(endTime);
        /*步幅*/
        int stride = (int) (dis*100000.0/Double.parseDouble(step));
        // The measured stride above is kilometres times 100000 divided by the step count, which
        // gives centimetres truncated to an int. For example, 5.0 km over 6000 steps gives 83. The
        // user's stride starts at 80 cm in case the database has no usable value.
        int userStride = 80;    //默认步幅
        WatchDbHelper helper1 = new WatchDbHelper(context);
        SQLiteDatabase db1 = helper1.getWritableDatabase();
        //根据设备地址匹配数据库中用户信息
        Cursor cursor1 = db1.query("user_info",new String[]{"user_stride"},
                "user_mac==?",new String[]{HGApplication.watchMac},null,null,null);
        //获取对应数据
        int index1 = cursor1.getColumnIndex("user_stride");
        if (cursor1.getCount() > 0) {
            while (cursor1.moveToNext()) {
                // A stored text of "null" keeps the previous value; otherwise the "cm" suffix is
                // stripped, so "75cm" becomes 75. If several rows match, the last one wins.
                if (!cursor1.getString(index1).equals("null")) {
                    userStride = Integer.parseInt(cursor1.getString(index1).replace("cm", ""));
                }
            }
        }
        cursor1.close();
        db1.close();
        // If the measured stride exceeds the user's stride by more than 20, the workout is
        // labelled outdoor exercise and the step figures are hidden; otherwise it is labelled
        // outdoor walking. For example, 83 against 80 stays walking.
        if ((stride - userStride) > 20) {
            modeView.setText("户外运动");
            stepLayout.setVisibility(View.GONE);
        } else {
            modeView.setText("户外步行");
        }
        // Every use of the points below goes through toLatLngList, and each call rebuilds the
        // converted list from the whole track. An empty list adds no overlay and leaves the map at
        // its default view.
        List<GpsTime.GPSLocationInfo> list = track.getTraList();
        /*实时轨迹集合*/
        if (list.size() > 0) {
            // A line is drawn only when there are two or more points, so a single-point track gets
            // just the start and end markers, both on the same spot. The zoom from ZoomCalculator
            // is applied first and the center second. getCenter is given no points and is read
            // only after calculateZoom has seen this track.
            if (list.size() > 1) {
                //连线
                OverlayOptions lineOverlay = new PolylineOptions()
                        .width((int) context.getResources().getDimension(R.dimen.dp_3))
                        .color(0xff00ca9d)
                        .points(toLatLngList(list));
                baiduMap.addOverlay(lineOverlay);
            }
            //添加起点图标
            addMarker(toLatLngList(list).get(0), R.drawable.start_point);
            //添加终点图标
            addMarker(toLatLngList(list).get(toLatLngList(list).size() - 1), R.drawable.end_point);
            //等级
            float level = ZoomCalculator.calculateZoom(toLatLngList(list));
            //创建MapStatusUpdate对象，设置显示等级
            MapStatus mapStatus = new MapStatus.Builder().zoom(level).build();
            //显示指定等级
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            //获取中心点
            LatLng center = ZoomCalculator.getCenter();
            //创建MapStatusUpdate对象,设置中心点位置
            MapStatusUpdate l = MapStatusUpdateFactory.newLatLng(center);
            //移动到指定地址
            baiduMap.setMapStatus(l);

        }

    }
    /**
     * In each of the destroy, pause and resume callbacks, the map view is notified before the
     * activity's own handling runs.
     */
    @Override
    public void onDestroy() {
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        //在activity执行onPause时执行mapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
        super.onPause();
    }
    @Override
    public void onResume() {
        //在activity执行onResume时执行mapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
        super.onResume();
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //重复点击
            if (ClickThrottle.isRapidClick()){
                return;
            }
            // The share case does not share anything itself. It only asks the map for a snapshot
            // through MapSnapshotReadyListener, and the page is shared later from handler.
            switch (view.getId()){
                //返回
                case R.id.share_gps_back:{
                    finish();
                    break;
                }
                //分享
                case R.id.gps_share:{
                    //地图截屏
                    baiduMap.snapshot(new MapSnapshotReadyListener(ShareGPSActivity.this));
                    break;
                }
            }
        }
    };

    /**
     * Only messages with what 1 are acted on. The scroll layout is shared first, and after
     * shareScrollScreenshot returns, imageView is hidden and mapView is made visible again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d("Share_GPSActivity", "msg.what = " + msg.what);
            if (msg.what == 1) {
                //截取分享界面，然后恢复地图显示
                shareHelper.shareScrollScreenshot(scrollView);
                imageView.setVisibility(View.GONE);
                mapView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 返回值为LatLong的ArrayList
     * @param list ArrayList<GPSLocationInfo>集合
     * @return 转换后的坐标集合
     */
    public final List<LatLng> toLatLngList(List<GpsTime.GPSLocationInfo> list) {
        // Builds a new list with one converted point per input entry, in the same order.
        List<LatLng> listTemp = new ArrayList<>();
        for (int i=0; i<list.size(); i++) {
            double lat;
            double lng;
            LatLng latLngTemp;
            // Each coordinate is the degree plus the minute value divided by 600000. When the
            // degree is negative, the minute part is subtracted, moving the value further from
            // zero. Degree 30 with minute 300000 gives 30.5; degree -30 with the same minute gives
            // -30.5.
            if (list.get(i).getLatDegree() < 0){
                lat = (double) list.get(i).getLatDegree()-(double)(list.get(i).getLatMinute())/600000.0;
            } else {
                lat = (double) list.get(i).getLatDegree()+(double)(list.get(i).getLatMinute())/600000.0;
            }
            if (list.get(i).getLonDegree() < 0){
                lng = (double) list.get(i).getLonDegree()-(double)(list.get(i).getLonMinute())/600000.0;
            } else {
                lng = (double) list.get(i).getLonDegree()+(double)(list.get(i).getLonMinute())/600000.0;
            }
            latLngTemp = new LatLng(lat, lng);
            // Every point is passed through locator.convertFromGps before it is stored, so the
            // list holds the converted coordinates rather than the raw ones.
            listTemp.add(locator.convertFromGps(latLngTemp));
        }

        return listTemp;
    }

    //在指定位置添加缩小后的标记图标
    public final void addMarker(LatLng latLng, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), id);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // The drawable is scaled to 30 percent on both axes with filtering, so a 100 by 100 pixel
        // icon becomes 30 by 30.
        matrix.postScale(0.3f, 0.3f);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(newBitmap);
        // An anchor of 0.5, 0.5 centres the scaled icon on latLng.
        OverlayOptions options = new MarkerOptions().position(latLng).icon(descriptor)
                .anchor(0.5f,0.5f);
        //显示到地图上
        baiduMap.addOverlay(options);
    }
}
