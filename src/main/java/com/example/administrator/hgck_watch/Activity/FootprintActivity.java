/*
 * Reads the watch's stored locations into footprints, turns them into city names and outlines each
 * city's district on a Baidu map. It also writes check-in rows and fills MapTrackCache before
 * opening the share screen. In onCreate, stored rows start a background CityLookupTask; with no
 * rows, the application's address text is searched directly. Replies come back as messages to
 * resultHandler, which advances cityIndex or locationIndex and calls requestLocation or
 * searchDistrict for the next item, so cities are resolved and outlined one at a time. Each
 * outcome of a district search sends message 1, and that message moves the chain on until the city
 * list runs out.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.FootprintLocationRunnable;
import app.database.WatchDbHelper;
import app.health.model.Footprint;
import app.health.model.MapTrackCache;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.StatusBarHelper;
import app.util.ZoomCalculator;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows district outlines for every city found in this device's stored locations (rows whose
 * hisMac matches HGApplication.watchMac) and lets the user check in the current position.
 */
public class FootprintActivity extends AppCompatActivity {
    public Context context = this;
    public MapView mapView;
    public BaiduMap baiduMap;
    public TextView latLonView, dateView;
    public DistrictSearch districtSearch;
    public DistrictSearchOption searchOption;
    /**
     * Rows read in onCreate, in query order. locationIndex walks them when cities are looked up
     * one by one, and the last row is the position that gets shared.
     */
    public List<Footprint> footprints = new ArrayList<>();
    /**
     * Distinct city names to outline; cityIndex points at the one being searched.
     */
    public List<String> cities = new ArrayList<>();
    public Handler handler = new Handler();
    public Runnable loadTask;
    public SQLiteDatabase database;
    /**
     * cityIndex advances on each message 1 and locationIndex on each message 99. Both start at 0
     * and nothing here resets them.
     */
    public int cityIndex = 0, locationIndex = 0;
    public LocationTool locationTool;
    /**
     * 999 is the unset value, and check-in refuses while either coordinate still holds it.
     */
    public double latitude = 999, longitude = 999;
    public String currentDate = "";
    /**
     * Points of every outline drawn so far, so each zoom fits all the cities drawn, not only the
     * latest one.
     */
    public List<LatLng> polygonPoints=new ArrayList<>();

    public MapTrackCache trackCache;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.footprint_back:
                    if (ClickThrottle.isRapidClick()) {
                        return;
                    }
                    FootprintActivity.this.finish();
                    break;
                // The zoom buttons skip the click throttle, so every tap changes the zoom.
                case R.id.footprint_zoom_in:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                    break;
                case R.id.footprint_zoom_out:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                    break;
                case R.id.footprint_save:
                    if (ClickThrottle.isRapidClick()) {
                        return;
                    }
                    if (latitude != 999 && longitude != 999) {
                        // A position within 0.0095 degrees of the last check-in on both axes
                        // counts as the same place; in latitude that is roughly 1 km.
                        if (Math.abs(latitude - HGApplication.latitude) < 0.0095
                                && Math.abs(longitude - HGApplication.longitude) < 0.0095) {
                            ByteUtils.showMessage(context, "当前位置已签到");
                            return;
                        }
                        // Values are stored as text, with source and height fixed at 0 and the
                        // date taken from currentDate. This is the form onCreate parses back.
                        ContentValues values = new ContentValues();
                        values.put("hisMac", HGApplication.watchMac);
                        values.put("hisHeight", "0");
                        values.put("hisDate", currentDate);
                        values.put("hissource", "0");
                        values.put("hisLat", String.valueOf(latitude));
                        values.put("hisLon", String.valueOf(longitude));
                        database.insert("history_location", null, values);
                        ByteUtils.showMessage(context, "签到成功");
                        // The new point becomes the reference for the next duplicate test.
                        HGApplication.longitude = longitude;
                        HGApplication.latitude = latitude;
                    } else {
                        ByteUtils.showMessage(context, "无法获取当前坐标");
                    }
                    break;
                case R.id.footprint_share:
                    // The snapshot arrives through its callback, so the bitmap is set whenever the
                    // map delivers it. The labels and position below are set at once.
                    baiduMap.snapshot(new BaiduMap.SnapshotReadyCallback() {
                        @Override
                        public void onSnapshotReady(Bitmap bitmap) {
                            trackCache.setBitmap(bitmap);
                        }
                    });
                    trackCache.setLabels(cities);
                    // The last stored footprint is shared if there is one; otherwise the device's
                    // last known location is used. Without either, the share screen is not opened.
                    if (footprints.size() != 0) {
                        trackCache.setPosition(new LatLng(footprints.get(footprints.size() - 1).getLat(),
                                footprints.get(footprints.size() - 1).getLon()));
                    } else {
                        Location location = locationTool.getLastKnownLocation();
                        if (location == null) {
                            ByteUtils.showMessage(context, "当前无信息分享");
                            return;
                        }
                        trackCache.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
                    }
                    FootprintActivity.this.startActivity(new Intent(FootprintActivity.this, ShareFootprintActivity.class));
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        locationTool = LocationTool.getInstance(context);
        StatusBarHelper.getInstance().attach(this);
        StatusBarHelper.getInstance().setStatusBarColor(FootprintActivity.this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(FootprintActivity.this, true);
        districtSearch = DistrictSearch.newInstance();
        searchOption = new DistrictSearchOption();
        trackCache = MapTrackCache.getInstance();

        ImageView backView = findViewById(R.id.footprint_back);
        ImageView zoomInView = findViewById(R.id.footprint_zoom_in);
        ImageView zoomOutView = findViewById(R.id.footprint_zoom_out);
        ImageView shareView = findViewById(R.id.footprint_share);
        TextView saveView = findViewById(R.id.footprint_save);
        latLonView = findViewById(R.id.footprint_latlon);
        dateView = findViewById(R.id.footprint_date);
        mapView = findViewById(R.id.footprint_map);
        baiduMap = mapView.getMap();

        backView.setOnClickListener(clickListener);
        zoomInView.setOnClickListener(clickListener);
        zoomOutView.setOnClickListener(clickListener);
        saveView.setOnClickListener(clickListener);
        shareView.setOnClickListener(clickListener);


        WatchDbHelper dbHelper = new WatchDbHelper(context);
        database = dbHelper.getWritableDatabase();

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        // On a fresh create loadTask is null, so FootprintLocationRunnable runs once, directly on
        // the main thread.
        if (loadTask == null) {
            loadTask = new FootprintLocationRunnable(this);
            loadTask.run();
        }

        List<Footprint> footprintList = new ArrayList<>();
        // Only rows whose hisMac equals the current watch MAC are read.
        Cursor cursor = database.query("history_location", new String[]{"hisDate", "hissource", "hisHeight", "hisLat", "hisLon"},
                "hisMac==?", new String[]{HGApplication.watchMac}, null, null, null);
        int hisDate = cursor.getColumnIndex("hisDate");
        int hisSource = cursor.getColumnIndex("hissource");
        int hisHeight = cursor.getColumnIndex("hisHeight");
        int hisLat = cursor.getColumnIndex("hisLat");
        int hisLon = cursor.getColumnIndex("hisLon");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Footprint footprint = new Footprint();
                footprint.setDate(cursor.getString(hisDate));
                footprint.setHeight(cursor.getString(hisHeight));
                // These columns hold text, so source, latitude and longitude are parsed here and
                // must contain numbers.
                footprint.setSource(Integer.parseInt(cursor.getString(hisSource)));
                footprint.setLat(Double.parseDouble(cursor.getString(hisLat)));
                footprint.setLon(Double.parseDouble(cursor.getString(hisLon)));
                footprintList.add(footprint);
            }
        }
        cursor.close();
        footprints = footprintList;
        // With no stored rows the address text is searched directly. cities stays empty, so the
        // message 1 that follows the search ends the chain at once.
        if (footprintList.size() == 0) {
            searchDistrict(HGApplication.addressText);
            Log.d("New_FootprintActivity", "onCreate: " + HGApplication.addressText);
        } else {
            List<Location> locations=new ArrayList<>();
            for (Footprint footprint:footprints){
                Location location=new Location("gps");
                location.setLatitude(footprint.getLat());
                location.setLongitude(footprint.getLon());
                locations.add(location);
            }
            // The handler is assigned before the thread starts. The cast holds because locations
            // was built as an ArrayList.
            locationTool.handler = resultHandler;
            new Thread(locationTool.new CityLookupTask(null, (ArrayList<Location>) locations)).start();
        }
    }

    @Override
    public void onDestroy() {
        //Close Database Here
        super.onDestroy();
        // Closes the database opened in onCreate, releases the map view, and removes any pending
        // posts of loadTask from handler.
        database.close();
        mapView.onDestroy();
        if (loadTask != null) {
            handler.removeCallbacks(loadTask);
            loadTask = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Adds one filled polygon per outline and collects its points into polygonPoints. It then
     * zooms to fit every point drawn so far and centres on the point ZoomCalculator.getCenter
     * returns. Last, it sends message 1 so the next city gets searched.
     */
    public static void drawDistrict(FootprintActivity activity, List<List<LatLng>> polylines) {
        Log.d("New_FootprintActivity", "drawDistrict: " + polylines.size());
        for (List<LatLng> polygon : polylines) {
            PolygonOptions options = new PolygonOptions()
                    .points(polygon)
                    .stroke(new Stroke(5, 0xAA00FF88))
                    .fillColor(0xAAFFFF00);
            activity.baiduMap.addOverlay(options);
            activity.polygonPoints.addAll(polygon);
        }
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(ZoomCalculator.calculateZoom(activity.polygonPoints)).build()));
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ZoomCalculator.getCenter()));
        Message msg = new Message();
        msg.what = 1;
        activity.resultHandler.sendMessage(msg);
    }

    /**
     * A null name means the city at cityIndex. The listener is replaced on every call. After a
     * successful result with outlines it draws them; after an error or a result without outlines
     * it sends message 1 straight away.
     */
    public final void searchDistrict(String cityName) {
        if (cityName == null) {
            cityName = cities.get(cityIndex);
        }
        searchOption.cityName(cityName);
        districtSearch.setOnDistrictSearchListener(new OnGetDistricSearchResultListener() {
            @Override
            public void onGetDistrictResult(DistrictResult districtResult) {
                if (districtResult != null && districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<List<LatLng>> polylines = districtResult.getPolylines();
                    if (polylines == null) {
                        Message msg = new Message();
                        msg.what = 1;
                        resultHandler.sendMessage(msg);
                        return;
                    }
                    drawDistrict(FootprintActivity.this, polylines);
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    resultHandler.sendMessage(msg);
                }
            }
        });

        // The name is read back from the option, so a null or empty name skips the search and
        // sends message 1 at once instead.
        if (searchOption.mCityName == null || searchOption.mCityName.isEmpty()) {
            Message msg = new Message();
            msg.what = 1;
            resultHandler.sendMessage(msg);
        } else {
            districtSearch.searchDistrict(searchOption);
        }
    }

    /**
     * Asks only for the city of footprints[locationIndex], passing resultHandler. Message 99
     * requests each later footprint.
     */
    public static void requestLocation(FootprintActivity activity) {
        Location location=new Location("gps");
        location.setLatitude(activity.footprints.get(activity.locationIndex).getLat());
        location.setLongitude(activity.footprints.get(activity.locationIndex).getLon());
        activity.locationTool.fetchCity(activity.resultHandler,location);
    }

    public final Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Moves to the next city and stops once cityIndex passes the end. With cities
                    // [A, B], A is searched at index 0. Its message 1 raises the index to 1 and
                    // searches B, and the next one raises it to 2 and stops.
                    if (++cityIndex >= cities.size()) {
                        return;
                    }
                    searchDistrict(null);
                    break;
                case 98:
                    // The lookup task's list replaces cities. If it is empty, the code falls back
                    // to asking footprint by footprint.
                    cities = (List<String>) msg.obj;
                    if (cities.size() == 0) {
                        requestLocation(FootprintActivity.this);
                    } else {
                        //写个双层循环去除重复地址，这样就可以保证地址唯一性
                        for (int i = 0; i < cities.size(); i++) {
                            // j runs from the end down to i + 1, so removing j never shifts an
                            // index still waiting to be checked; [A, B, A, A] becomes [A, B].
                            for (int j = cities.size(); --j > i; ) {
                                if (cities.get(i).equals(cities.get(j))) {
                                    cities.remove(j);
                                }
                            }
                        }
                        searchDistrict(null);
                    }
                    break;
                case 99:
                    // Each city is kept once (a footprint with no city adds none); after the last
                    // footprint the cities are outlined in turn through message 1, as after 98.
                    if (msg.obj != null && !cities.contains(msg.obj)) {
                        cities.add((String) msg.obj);
                    }
                    // If no footprint produced a city, the chain stops after the last one without
                    // any search.
                    if (++locationIndex < footprints.size()) {
                        requestLocation(FootprintActivity.this);
                    } else if (cities.size() > 0) {
                        searchDistrict(null);
                    }
                    break;
            }
        }
    };
}
