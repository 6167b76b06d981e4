/*
 * Live location screen: onCreate wires the map view and buttons, then configures and starts a
 * LocationClient whose listener is a LocationReceiver built with this activity. The map view's
 * resume, pause and destroy calls are forwarded from the matching lifecycle methods, and onDestroy
 * also stops the client. One shared clickListener handles back, zoom, history and share, and share
 * reads the public latitude and longitude fields.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.LocationReceiver;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.StatusBarHelper;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.example.administrator.hgck_watch.R;

public class LocationActivity extends AppCompatActivity {
    public Context context=this;
    public MapView mapView;
    public BaiduMap baiduMap;
    public LocationClient locationClient;
    public LocationTool coordConverter;
    public TextView dateText;
    public TextView latLonText;

    /**
     * 999.0 lies outside any valid latitude or longitude, so it marks "no position yet"; the share
     * button refuses while either field still holds it.
     */
    public double latitude=999.0;
    public double longitude=999.0;
    public String address ="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this,true);

        TextView historyButton = findViewById(R.id.location_history);
        ImageView backButton = findViewById(R.id.location_back);
        ImageView zoomIn=findViewById(R.id.location_zoom_in);
        ImageView zoomOut=findViewById(R.id.location_zoom_out);
        ImageView shareButton=findViewById(R.id.location_share);
        mapView =findViewById(R.id.location_map);
        latLonText =findViewById(R.id.location_latlon);
        dateText=findViewById(R.id.location_date);
        coordConverter = LocationTool.getInstance(context);
        baiduMap=mapView.getMap();
        backButton.setOnClickListener(clickListener);
        zoomIn.setOnClickListener(clickListener);
        zoomOut.setOnClickListener(clickListener);
        historyButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        locationClient =new LocationClient(context);
        LocationClientOption option=new LocationClientOption();
        // Requests coordinates in gcj02, repeats every 10000 ms (10 s) and allows GPS. The Wi-Fi
        // cache timeout is 5*60*1000 = 300000 ms, that is 5 minutes.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("gcj02");
        option.setScanSpan(10000);
        option.setOpenGps(true);
        option.setIgnoreKillProcess(false);
        option.setWifiCacheTimeOut(5*60*1000);
        option.setLocationNotify(false);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        locationClient.setLocOption(option);
        // The receiver is constructed with this activity and registered before start() is called.
        locationClient.registerLocationListener(new LocationReceiver(this));
        locationClient.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is stopped together with the map view, so periodic requests end when the
        // screen is destroyed.
        mapView.onDestroy();
        locationClient.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    public View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.location_back:
                    // Back and history go through ClickThrottle, so a quick double tap does not
                    // finish twice or open two history screens. The zoom buttons act on every tap.
                    if (ClickThrottle.isRapidClick()) break;
                    finish();
                    break;
                case R.id.location_zoom_in:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                    break;
                case R.id.location_zoom_out:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                    break;
                case R.id.location_history:
                    if (ClickThrottle.isRapidClick()) break;
                    startActivity(new Intent(LocationActivity.this,
                            HistoryLocationActivity.class));
                    break;
                case R.id.location_share:
                    // Both coordinates must differ from the sentinel before sharing; otherwise a
                    // toast is shown. They reach ShareLocationActivity as double extras named
                    // "latitude" and "longitude".
                    if (LocationActivity.this.latitude ==999.0||
                            LocationActivity.this.longitude==999.0){
                        ByteUtils.showMessage(context,"当前无信息分享");
                        break;
                    }
                    Intent intent=new Intent(LocationActivity.this,ShareLocationActivity.class);
                    intent.putExtra("latitude", LocationActivity.this.latitude);
                    intent.putExtra("longitude", LocationActivity.this.longitude);
                    startActivity(intent);
                    break;
                default: break;
            }
        }
    };
}
