/*
 * Shows one watch location for sharing. Latitude and longitude come from the intent; onCreate
 * prints them, drops a scaled marker on the map at zoom 17 and fills in the device name from the
 * local device_info table and today's date. The street address is looked up first with the
 * platform Geocoder on a worker thread; if that yields nothing, addressThread asks the
 * reverse-geocoding HTTP service, and both paths post the text back through runOnUiThread. The
 * share button asks the map for a snapshot through ShareMapSnapshotCallback, and messageHandler,
 * on a message with what 1, shares a scroll-view screenshot and puts the live map back. The map
 * view's pause, resume and destroy calls follow the activity's own.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import app.callback.ShareLocationTouchListener;
import app.callback.ShareMapSnapshotCallback;
import app.database.WatchDbHelper;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.ScreenshotHelper;
import app.util.StatusBarHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享定位信息
 */
public class ShareLocationActivity extends AppCompatActivity {

    /**
     * The activity itself, handed to the helpers, LocationTool and the database helper.
     */
    public Context context = this;
    public ImageView mapImageView;             //截取的地图图
    public TextView deviceNameView;            //设备名称
    public TextView dateView;                  //日期
    public MapView mapView;                    //地图view
    public TextView latitudeView;              //纬度
    public TextView longitudeView;             //经度
    public TextView addressView;               //地址
    public BaiduMap baiduMap;
    public ScreenshotHelper screenshotHelper;
    public LocationTool locationTool;
    public ScrollView scrollView;
    /**
     * Zero doubles as "no coordinate": if either latitude or longitude is 0, onCreate places no
     * marker and runs no address lookup.
     */
    public double latitude = 0;        //纬度
    public double longitude = 0;       //经度

    /**
     * Both buttons go through ClickThrottle first, so a tap that follows another too quickly is
     * dropped before the switch runs.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(ClickThrottle.isRapidClick()){//快速点击监听，正常点击通过
                return;
            }
            switch (view.getId()) {
                case R.id.share_location_back:
                    finish();
                    break;
                case R.id.share_location:
                    // The snapshot is delivered later to ShareMapSnapshotCallback, which gets this
                    // activity; nothing is shared inside this click.
                    baiduMap.snapshot(new ShareMapSnapshotCallback(ShareLocationActivity.this));
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The screenshot is taken before the views are swapped, so it captures the scroll
                // content as it stands when the message arrives; only afterwards is the live map
                // shown again and the image view hidden.
                screenshotHelper.shareScrollScreenshot(scrollView);
                mapView.setVisibility(View.VISIBLE);
                mapImageView.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_location);
        StatusBarHelper.getInstance().setImmersive(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setStatusBarTextDark(this, true);
        screenshotHelper = new ScreenshotHelper(context);
        locationTool = LocationTool.getInstance(context);
        deviceNameView = findViewById(R.id.share_location_name);
        dateView = findViewById(R.id.share_location_date);
        mapView = findViewById(R.id.share_location_map);
        scrollView = findViewById(R.id.share_location_scrollView);
        longitudeView = findViewById(R.id.share_location_longitude);
        latitudeView = findViewById(R.id.share_location_latitude);
        mapImageView = findViewById(R.id.share_location_map_image);
        addressView = findViewById(R.id.share_location_address);
        // baiduMap must be taken from mapView before the overlay and map-status calls further
        // down.
        baiduMap = mapView.getMap();
        ImageView  back = findViewById(R.id.share_location_back);
        ImageView  share = findViewById(R.id.share_location);
        back.setOnClickListener(clickListener);
        share.setOnClickListener(clickListener);
        mapView.showScaleControl(false);// 隐藏比例尺
        mapView.showZoomControls(false);//隐藏缩放控件
        baiduMap.setCompassEnable(false);//关闭指南针
        //隐藏百度的LOGO
        View child = mapView.getChildAt(1);
        // Child 1 of the map view is hidden only if it is an ImageView or ZoomControls; any other
        // view type there stays visible.
        if ((child instanceof ImageView) || (child instanceof ZoomControls)) {
            child.setVisibility(View.GONE);
            child.getLayoutParams();
        }
        //地图触摸监听
        View child2 = mapView.getChildAt(0);
        // Touches on the map's first child go to ShareLocationTouchListener, which is given this
        // activity.
        child2.setOnTouchListener(new ShareLocationTouchListener(ShareLocationActivity.this));
        Intent intent = getIntent();
        // A missing extra reads as 0, which the check below treats as "no location".
        longitude = intent.getDoubleExtra("longitude", 0);
        latitude = intent.getDoubleExtra("latitude", 0);
        Log.d("ShareLocationActivity", new StringBuilder().append("latitude = ").append(latitude).append("\tlongitude = ").append(longitude).toString());
        // Both coordinates are shown through formatDegrees even when they are 0.
        longitudeView.setText(locationTool.formatDegrees(longitude));
        latitudeView.setText(locationTool.formatDegrees(latitude));
        if(latitude != 0 && longitude !=0) {
            baiduMap.clear();
            // The raw coordinates are converted with convertToCommon before the marker is placed;
            // the Geocoder lookup below uses the unconverted values.
            LatLng local = locationTool.convertToCommon(new LatLng(latitude, longitude));
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.location_point);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            // Scales the marker icon to 30% in each direction; for example, a 100×80 icon becomes
            // about 30×24.
            matrix.postScale(0.3f, 0.3f);
            // 得到新的图片
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(newBitmap);
            MarkerOptions overlayOption = new MarkerOptions()
                    .position(local)
                    .icon(bitmapDescriptor).anchor(0.5f,0.5f);
            baiduMap.addOverlay(overlayOption);
            // Zoom is set first and the centre second, as two separate map-status updates.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).build()));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(local));
            // 通过系统Geocoder获取地址
            // The lookup blocks, so it runs on its own thread, as LocationTool's lookups do.
            new Thread() {
                @Override
                public void run() {
                    // The address stays empty if the lookup throws IOException or returns no
                    // usable fields, and an empty address starts the HTTP fallback.
                    String address = "";
                    try {
                        // Asks for up to 3 results for the unconverted coordinates, using
                        // LocationTool's stored context.
                        List<Address> addressList = new Geocoder(LocationTool.context).getFromLocation(latitude, longitude, 3);
                        Log.d("LocationTool", "getAddress: addresslist = " + addressList);
                        String country = "";
                        String province = "";
                        String city = "";
                        String street = "";
                        // Each non-empty field from a later result overwrites the earlier one, so
                        // the parts can come from different results. For example, result 1 has
                        // only a city X and result 2 only a street Y, which gives X+Y.
                        if (addressList != null) for (Address item : addressList) {
                            Log.d("LocationTool", "getAddress: a = " + item);
                            if (item.getCountryName() != null && !"".equals(item.getCountryName())) {
                                country = item.getCountryName();
                            }
                            if (item.getAdminArea() != null && !"".equals(item.getAdminArea())) {
                                province = item.getAdminArea();
                            }
                            if (item.getLocality() != null && !"".equals(item.getLocality())) {
                                city = item.getLocality();
                            }
                            if (item.getThoroughfare() != null && !"".equals(item.getThoroughfare())) {
                                street = item.getThoroughfare();
                            }
                        }
                        // The parts are joined with no separators; a missing part simply drops
                        // out.
                        address = country + province + city + street;
                        Log.d("LocationTool", "getAddress: address = " + address);
                    } catch (IOException e) {
                        Log.e("LocationTool", "getAddress: e = " + e.getMessage());
                    }
                    if("".equals(address)){
                        // The fallback runs on its own thread; this worker thread only starts it.
                        addressThread.start();
                    }else{
                        final String text = address;
                        // 界面只能在主线程更新
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                addressView.setText(text);
                            }
                        });
                    }
                }
            }.start();
        }
        WatchDbHelper mDbHelper = new WatchDbHelper(context);
        SQLiteDatabase sqLiteDatabase= mDbHelper.getWritableDatabase();
        // The name is looked up by the MAC held in HGApplication.watchMac. With several rows the last
        // one wins; with none, the view keeps its layout text.
        Cursor cursor = sqLiteDatabase.query("device_info", new String[]{"device_name"}, "device_mac==?",
                new String[]{HGApplication.watchMac}, null, null, null);
        // If several rows match, each one overwrites the name, so the last row is what is shown.
        int nameIndex = cursor.getColumnIndex("device_name");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                deviceNameView.setText(cursor.getString(nameIndex));
            }
        }
        cursor.close();
        // Closes the database after the name query; nothing later in onCreate uses it.
        sqLiteDatabase.close();
        Calendar calendar = Calendar.getInstance();
        // The date shown is the day the screen is opened, formatted with Chinese year, month and
        // day characters.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
        String date = format.format(calendar.getTime());
        dateView.setText(date);
    }

    /**
     * 获取详细地址
     */
    public Thread addressThread = new Thread(){
        // Fetches the whole response, parses it as JSON and builds the address only when status
        // equals "OK", ignoring case. The text is posted to the UI only when it is non-empty.
        @Override
        public void run() {
            AbstractHttpClient client = new DefaultHttpClient();
            StringBuilder result = new StringBuilder();
            // Converts with the same convertToCommon call as the marker, so the service gets the
            // same point that the map shows.
            LatLng baiduLatLng = locationTool.convertToCommon(new LatLng(latitude, longitude));
            // The request is geocoderUrl with output=json, location as "lat,lng" and the ak key
            // parameter.
            HttpGet httpGet = new HttpGet(new StringBuilder().append(HGApplication.geocoderUrl).append("?output=json&location=")
                    .append(baiduLatLng.latitude).append(",").append(baiduLatLng.longitude).append("&ak=YOUR_BAIDU_AK")
                    .toString());
            try {
                InputStream content = client.execute(httpGet).getEntity().getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined with "\n", so the body keeps its line breaks for the JSON
                    // parser.
                    result.append(line + "\n");
                }
                content.close();
            } catch (IOException e) {
                // After an IO failure the body can be empty or partial; parsing it then throws
                // JSONException, which is caught, and the address stays empty.
                Log.e("LocationTool", "getAddressByBaiDu: " + e.getMessage());
            }
            String address = "";
            if (result.toString() != null) {
                try {
                    JSONObject object = new JSONObject(result.toString());
                    if (object.getString("status").equalsIgnoreCase("OK")) {
                        // "result" and "addressComponent" are read as strings and parsed again as
                        // objects.
                        JSONObject resultObject = new JSONObject(object.getString("result"));
                        JSONObject component = new JSONObject(resultObject.getString("addressComponent"));
                        String city = component.getString("city");
                        // The address is built from province, city, district and street, with no
                        // country. If any of these keys is missing, getString throws before the
                        // assignment, so the address stays empty.
                        address = component.getString("province") + city + component.getString("district")
                                + component.getString("street");
                        Log.d("LocationTool", "getAddressByBaiDu: address = " + address);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // With an empty address nothing is posted, so the address view keeps its layout text.
            if(!"".equals(address)){
                final String text = address;
                // 界面只能在主线程更新
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addressView.setText(text);
                    }
                });
            }
            super.run();
        }
    };

    @Override
    public void onDestroy() {
        // The map view is told about each lifecycle step before the activity's own super call.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }
}
