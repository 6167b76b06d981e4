/*
 * Displays the latest recorded GPS sport track on a Baidu map, with its distance, average speed
 * and duration. onCreate reads the summary from HGApplication.latestTrack and formats the figures
 * through setStyledText. It then converts the raw GPS points with toLatLngList, places start and
 * end markers, and sets the zoom and centre. When there are at least two points, a background
 * TrackDrawThread draws the route one segment every 30 ms. The thread uses the shared
 * drawnStartIndex and drawnEndIndex fields as its cursor and the activity field as its stop
 * signal, which onDestroy clears. The MapView is driven through the activity's pause, resume and
 * destroy callbacks.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;
import app.support.ByteUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.health.model.SportSummary;
import app.text.util.TextHelper;
import app.util.ClickThrottle;
import app.util.LocationTool;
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

import java.util.ArrayList;
import java.util.List;

public class TrackActivity extends AppCompatActivity {
    /**
     * Set in onCreate and cleared in onDestroy; the drawing thread stops once it sees null here.
     */
    public TrackActivity activity;
    public Context context;
    public TextView distanceView;
    public TextView speedView;
    public TextView durationView;
    public BaiduMap baiduMap;
    /**
     * Starts as an empty list, so the size checks in onCreate still work when no summary exists.
     */
    public List<GpsTime.GPSLocationInfo> trackPoints;
    /**
     * Indices of the segment the drawing thread adds next; after each step the end index is the
     * start plus one.
     */
    public int drawnStartIndex;
    public int drawnEndIndex;
    public MapView mapView;
    public TextView infoNullView;
    public LocationTool coordinateConverter;

    /**
     * Animates the route: every 30 ms it adds one two-point polyline from the start point to the
     * end point, then advances both indices by one. With 4 points it draws 0-1, 1-2 and 2-3, then
     * stops when the end index reaches 4. The whole point list is converted again through
     * toLatLngList for each endpoint.
     */
    public class TrackDrawThread extends Thread {
        public TrackDrawThread() {
        }

        @Override
        public void run() {
            do {
                try {
                    Thread.sleep(30);
                    if(activity != null){
                        if (TrackActivity.this.drawnEndIndex < TrackActivity.this.trackPoints.size()) {
                            List<LatLng> points = new ArrayList<LatLng>();
                            points.add(TrackActivity.this
                                    .toLatLngList(TrackActivity.this.trackPoints)
                                    .get(TrackActivity.this.drawnStartIndex));
                            points.add(TrackActivity.this
                                    .toLatLngList(TrackActivity.this.trackPoints)
                                    .get(TrackActivity.this.drawnEndIndex));
                            PolylineOptions polylineOverlay = new PolylineOptions()
                                    .width((int) TrackActivity.this.context.getResources().getDimension(R.dimen.dp_3))
                                    .color(0xff00ca9d)
                                    .points(points);
                            TrackActivity.this.baiduMap.addOverlay(polylineOverlay);
                            TrackActivity.this.drawnStartIndex = TrackActivity.this.drawnStartIndex + 1;
                            TrackActivity.this.drawnEndIndex = TrackActivity.this.drawnStartIndex + 1;
                            // continue jumps to the while (true) check, so the loop repeats; the
                            // return statements end the thread once every segment is drawn or the
                            // activity is gone.
                            continue;
                        }
                        return;
                    }else {
                        return;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            } while (true);
        }
    }

    /**
     * The indices start at the first segment, from point 0 to point 1.
     */
    public TrackActivity() {
        super();
        this.context = this;
        this.trackPoints = new ArrayList<GpsTime.GPSLocationInfo>();
        this.drawnStartIndex = 0;
        this.drawnEndIndex = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);
        this.activity = this;
        coordinateConverter = LocationTool.getInstance(context);
        StatusBarHelper.getInstance().setLightStatusBar(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setStatusBarDark(this, true);
        this.distanceView = findViewById(R.id.track_distance);
        this.speedView = findViewById(R.id.track_speed);
        this.durationView = findViewById(R.id.track_duration);
        this.mapView = findViewById(R.id.track_map);
        this.infoNullView = findViewById(R.id.track_info_null);
        this.baiduMap = mapView.getMap();
        ImageView backTrack = findViewById(R.id.track_back);
        TextView historyTrack = findViewById(R.id.track_history);
        ImageView shareTrack = findViewById(R.id.track_share);
        ImageView mapZoomIn = findViewById(R.id.map_zoom_in);
        ImageView mapZoomOut = findViewById(R.id.map_zoom_out);
        backTrack.setOnClickListener(clickListener);
        historyTrack.setOnClickListener(clickListener);
        mapZoomIn.setOnClickListener(clickListener);
        mapZoomOut.setOnClickListener(clickListener);
        shareTrack.setOnClickListener(clickListener);
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);

        SportSummary summary = HGApplication.latestTrack;
        // With no summary, only the empty-info text is shown and the three figures are hidden.
        if (summary == null) {
            infoNullView.setVisibility(View.VISIBLE);
            distanceView.setVisibility(View.GONE);
            speedView.setVisibility(View.GONE);
            durationView.setVisibility(View.GONE);
        } else {
            setStyledText(null, summary.getDistance(), this.context.getResources().getString(R.string.km),
                    null, null, distanceView);
            String hour = summary.getHour();
            String minute = summary.getMinute();
            String second = summary.getSecond();
            // Average speed is distance divided by the duration in hours. Example: distance "5.0"
            // with 0 h 30 min 0 s gives allHour 0.5 and a speed of "10.00". An all-zero duration
            // divides doubles by zero, which yields Infinity or NaN rather than an exception.
            double distance = Double.parseDouble(summary.getDistance());
            double allHour = Double.parseDouble(hour) + Double.parseDouble(minute) / 60 + Double.parseDouble(second) / 3600;
            double speed = distance / allHour;
            setStyledText(this.context.getResources().getString(R.string.average_speed), String.format("%.2f", speed), "km/h", null, null, speedView);
            // Under one hour the duration shows minutes and seconds; otherwise it shows hours and
            // minutes and drops the seconds.
            int hours = Integer.parseInt(hour);
            if (hours == 0) {
                setStyledText(null, minute, this.context.getResources().getString(R.string.minute), second,
                        this.context.getResources().getString(R.string.second), durationView);
            } else {
                setStyledText(null, hour, this.context.getResources().getString(R.string.hour), minute,
                        this.context.getResources().getString(R.string.minute), durationView);
            }
            this.trackPoints = summary.getTraList();
        }

        // A single point gets both markers at the same place but no animated line, since a segment
        // needs two points.
        if (this.trackPoints.size() > 0) {
            if (this.trackPoints.size() > 1) {
                new TrackDrawThread().start();
            }
            addMarker(this.toLatLngList(this.trackPoints).get(0), R.drawable.start_point);
            addMarker(this.toLatLngList(this.trackPoints)
                    .get(this.toLatLngList(this.trackPoints).size() - 1), R.drawable.end_point);
            // Zoom is applied first, then the centre from ZoomCalculator.getCenter, which takes no
            // arguments and is read after calculateZoom has received the converted points.
            float zoom = ZoomCalculator.calculateZoom(this.toLatLngList(this.trackPoints));
            MapStatus mapStatus = new MapStatus.Builder().zoom(zoom).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            this.baiduMap.setMapStatus(mapStatusUpdate);
            LatLng center = ZoomCalculator.getCenter();
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(center);
            this.baiduMap.setMapStatus(msu);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this reference makes the drawing thread return on its next tick.
        this.activity = null;
        this.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView needs the activity's pause and resume forwarded to it.
        this.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only back, history and share are throttled; zoom taps are not, so each tap zooms one
            // step.
            switch (v.getId()) {
                case R.id.track_back:
                    if(ClickThrottle.isRapidClick()){
                        return;
                    }
                    TrackActivity.this.finish();
                    break;
                case R.id.track_history:
                    if(ClickThrottle.isRapidClick()){
                        return;
                    }
                    Intent inTrack = new Intent(TrackActivity.this, HistoryTrackActivity.class);
                    TrackActivity.this.startActivity(inTrack);
                    break;
                case R.id.map_zoom_in:
                    TrackActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                    break;
                case R.id.map_zoom_out:
                    TrackActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                    break;
                case R.id.track_share:
                    if(ClickThrottle.isRapidClick()){
                        return;
                    }
                    // Share checks latestTrack itself rather than the summary read in onCreate;
                    // without a track it shows a message instead of opening the share screen.
                    if (HGApplication.latestTrack == null) {
                        ByteUtils.showMessage(TrackActivity.this.context, "暂无可分享轨迹");
                    } else {
                        Intent intentShare = new Intent(TrackActivity.this, ShareGPSActivity.class);
                        // The whole summary object is passed to the share screen as the "track"
                        // extra.
                        intentShare.putExtra("track", HGApplication.latestTrack);
                        TrackActivity.this.startActivity(intentShare);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds map coordinates from raw points, keeping their count and order. For each axis the
     * minute field divided by 600000.0 is added to the degree, or subtracted when the degree is
     * negative so the fraction grows the magnitude: degree -12 with minute 300000 gives -12.5.
     * Each point then goes through coordinateConverter.convertFromGps before being added.
     */
    public final List<LatLng> toLatLngList(List<GpsTime.GPSLocationInfo> GPSLocationInfos) {
        List<LatLng> latLngList = new ArrayList<LatLng>();
        for (int i = 0; i < GPSLocationInfos.size(); ++i) {
            LatLng latLng;
            double lat;
            double lon;
            if (GPSLocationInfos.get(i).getLatDegree() < 0) {
                lat = GPSLocationInfos.get(i).getLatDegree() - GPSLocationInfos.get(i).getLatMinute() / 600000.0;
            } else {
                lat = GPSLocationInfos.get(i).getLatDegree() + GPSLocationInfos.get(i).getLatMinute() / 600000.0;
            }
            if (GPSLocationInfos.get(i).getLonDegree() < 0) {
                lon = GPSLocationInfos.get(i).getLonDegree() - GPSLocationInfos.get(i).getLonMinute() / 600000.0;
            } else {
                lon = GPSLocationInfos.get(i).getLonDegree() + GPSLocationInfos.get(i).getLonMinute() / 600000.0;
            }
            latLng = new LatLng(lat, lon);
            latLngList.add(coordinateConverter.convertFromGps(latLng));
        }
        return latLngList;
    }

    /**
     * Decodes the drawable, scales it to half its width and height, and anchors it at its centre
     * so the icon sits over the exact point.
     */
    public final void addMarker(LatLng location, int id) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), id);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);  //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(resizeBmp);
        OverlayOptions rObj = new MarkerOptions().position(location).icon(bitmapDescriptor).anchor(0.5f, 0.5f);
        TrackActivity.this.baiduMap.addOverlay(rObj);
    }

    /**
     * Builds up to five styled segments: an optional label, a number, a unit, a second number and
     * a second unit, with labels and units in stepCharacter and numbers in stepNum. Null arguments
     * are skipped. Example: (null, "5.20", km label, null, null) yields "5.20" in number style
     * followed by the km label in character style.
     */
    public final void setStyledText(String text1, String text2, String text3, String text4, String text5, TextView textView) {
        int index = 0;
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (text1 != null) {
            ssb.append(text1);
            // The helper's return value becomes the start of the next segment's span, so each span
            // begins where the previous text ended.
            index = TextHelper.appendSpanAndGetLength(ssb, new TextAppearanceSpan(context, R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text2 != null) {
            ssb.append(text2);
            index = TextHelper.appendSpanAndGetLength(ssb, new TextAppearanceSpan(context, R.style.stepNum), index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text3 != null) {
            ssb.append(text3);
            index = TextHelper.appendSpanAndGetLength(ssb, new TextAppearanceSpan(context, R.style.stepCharacter), index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text4 != null) {
            ssb.append(text4);
            index = TextHelper.appendSpanAndGetLength(ssb, new TextAppearanceSpan(context, R.style.stepNum), index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (text5 != null) {
            ssb.append(text5);
            // The last segment is spanned directly up to the end of the builder.
            ssb.setSpan(new TextAppearanceSpan(context, R.style.stepCharacter), index, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(ssb);
    }
}
