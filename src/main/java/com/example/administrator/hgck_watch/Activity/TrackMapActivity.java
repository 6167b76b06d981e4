/*
 * Shows one recorded sport session on a Baidu map. onCreate reads the SportSummary passed under
 * the "gps" extra and fills four text views with distance, duration, date and a computed average
 * speed. It then places start and end markers and sets zoom and centre from the converted points.
 * With at least two points, a TrackDrawThread adds one polyline segment every 30 ms through the
 * shared drawnIndex/nextIndex pair, and it stops when the points run out or onDestroy clears
 * activityInstance under the activity's lock. The toolbar listener closes the screen, opens
 * ShareGPSActivity with the summary, or steps the zoom.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.R;
import com.zalvelio.protocbuf.entity.GpsTime;

import java.util.ArrayList;
import java.util.List;

public class TrackMapActivity extends AppCompatActivity {
    public MapView mapView;
    /**
     * One listener serves all four buttons and dispatches on the clicked view id.
     */
    public View.OnClickListener clickListener;
    public TextView distanceView;
    public TextView durationView;
    public TextView speedView;
    public TextView timeView;
    /**
     * Session summary from the launching intent; also forwarded to the share screen.
     */
    public SportSummary trackData;
    public Context context;
    /**
     * Starts empty and is replaced in onCreate by the summary's point list, which the drawing
     * thread then reads.
     */
    public List<GpsTime.GPSLocationInfo> gpsPoints;
    public BaiduMap baiduMap;
    /**
     * Used by toLatLngList to convert every raw GPS point before it reaches the map.
     */
    public LocationTool coordConverter;
    /**
     * Index of the first point of the next segment; nextIndex is always one past it.
     */
    public int drawnIndex;
    public int nextIndex;


    /**
     * Set in onCreate and cleared in onDestroy under the activity lock; the drawing thread exits
     * once it sees null.
     */
    public TrackMapActivity activityInstance;

    /**
     * Fields are set here, before onCreate runs; the indexes start at 0 and 1 so the first segment
     * joins the first two points.
     */
    public TrackMapActivity() {
        this.context = this;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.history_track_back:
                        // Back and share ignore rapid repeat taps; the zoom buttons are not
                        // throttled.
                        if (ClickThrottle.isRapidClick()) {
                            return;
                        }
                        TrackMapActivity.this.finish();
                        break;
                    case R.id.history_track_share:
                        if (ClickThrottle.isRapidClick()) {
                            return;
                        }
                        Intent intent = new Intent(TrackMapActivity.this, ShareGPSActivity.class);
                        // The share screen receives the same summary under the "track" key.
                        intent.putExtra("track", TrackMapActivity.this.trackData);
                        TrackMapActivity.this.startActivity(intent);
                        break;
                    case R.id.zoom_in:
                        TrackMapActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                        break;
                    case R.id.zoom_out:
                        TrackMapActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                        break;
                    default:
                        break;
                }
            }
        };
        this.gpsPoints = new ArrayList();
        this.drawnIndex = 0;
        this.nextIndex = 1;
    }

    /**
     * Animates the track by adding one two-point polyline per loop pass instead of drawing the
     * whole route at once.
     */
    public class TrackDrawThread extends Thread {
        public TrackDrawThread() {
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // The sleep paces the animation, and an interrupt during it ends the loop.
                    sleep(30);
                    // Locks on the activity so the null check and the overlay call cannot
                    // interleave with onDestroy clearing activityInstance.
                    synchronized (TrackMapActivity.this) {
                        // With 3 points, the segments 0–1 and 1–2 are drawn, and the thread
                        // returns when nextIndex reaches 3.
                        if (activityInstance == null || nextIndex >= TrackMapActivity.this.gpsPoints.size()) {
                            return;
                        }
                        List list = new ArrayList();
                        // Each endpoint is taken from a fresh conversion of the full point list,
                        // so both ends pass through the same coordinate conversion as the markers.
                        list.add(toLatLngList(TrackMapActivity.this.gpsPoints).get(drawnIndex));
                        list.add(toLatLngList(TrackMapActivity.this.gpsPoints).get(nextIndex));
                        // Line width comes from the dp_3 dimension, converted to pixels by
                        // getDimension.
                        TrackMapActivity.this.baiduMap.addOverlay(new PolylineOptions().width((int) TrackMapActivity.this.context.getResources().getDimension(R.dimen.dp_3)).color(0xff00ca9d).points(list));
                    }
                    // The next segment starts where this one ended, so the segments form one
                    // continuous line.
                    drawnIndex++;
                    nextIndex = drawnIndex + 1;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_map);
        // Published before the thread starts so that its first check sees a live activity.
        activityInstance = this;
        this.coordConverter = LocationTool.getInstance(this.context);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setColor(this, R.color.white);
        StatusBarHelper.getInstance().setDarkText(this, true);
        this.distanceView = findViewById(R.id.history_track_distance);
        this.durationView = findViewById(R.id.history_track_duration);
        this.speedView = findViewById(R.id.history_track_speed);
        this.timeView = findViewById(R.id.history_track_time);
        this.mapView = findViewById(R.id.history_track_map);
        this.baiduMap = this.mapView.getMap();
        ImageView shareButton = findViewById(R.id.history_track_share);
        ImageView zoomInButton = findViewById(R.id.zoom_in);
        ImageView zoomOutButton = findViewById(R.id.zoom_out);
        ((ImageView) findViewById(R.id.history_track_back)).setOnClickListener(this.clickListener);
        zoomOutButton.setOnClickListener(this.clickListener);
        zoomInButton.setOnClickListener(this.clickListener);
        shareButton.setOnClickListener(this.clickListener);
        this.mapView.showScaleControl(false);
        this.mapView.showZoomControls(false);
        // The summary must be present under "gps"; every field read below comes from it.
        this.trackData = (SportSummary) getIntent().getSerializableExtra("gps");
        String hourStr = this.trackData.getHour();
        String minuteStr = this.trackData.getMinute();
        String secondStr = this.trackData.getSecond();
        String date = this.trackData.getDate();
        String distance = this.trackData.getDistance();
        String duration = this.trackData.getDuration();
        this.gpsPoints = this.trackData.getTraList();
        // Converts the h/m/s strings to decimal hours, for example "1", "30", "0" gives 1 + 0.5 +
        // 0 = 1.5.
        double hours = Double.parseDouble(hourStr) + (Double.parseDouble(minuteStr) / 60.0d) + (Double.parseDouble(secondStr) / 3600.0d);
        // Distance divided by hours gives km/h; 6 km over 1.5 h gives 4.0, shown as "4.00".
        double average = Double.parseDouble(distance) / hours;
        setStyledText((String) null, distance, this.context.getResources().getString(R.string.km), this.distanceView);
        setStyledText((String) null, (String) null, duration, this.durationView);
        setStyledText((String) null, (String) null, date, this.timeView);
        setStyledText(this.context.getResources().getString(R.string.average_speed), String.format("%.2f", new Object[]{Double.valueOf(average)}), "km/h", this.speedView);
        // Markers and camera need at least one point, while the animation needs at least two
        // segment endpoints.
        if (this.gpsPoints.size() > 0) {
            if (this.gpsPoints.size() > 1) {
                new Thread(new TrackDrawThread()).start();
            }
            // A single-point track gets both the start and the end marker at the same position.
            addMarker((LatLng) toLatLngList(this.gpsPoints).get(0), R.drawable.start_point);
            addMarker((LatLng) toLatLngList(this.gpsPoints).get(toLatLngList(this.gpsPoints).size() - 1), R.drawable.end_point);
            // The zoom is applied from the converted points before the map is centred on
            // ZoomCalculator.getCenter(), which is read only after calculateZoom has run.
            this.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(ZoomCalculator.calculateZoom(toLatLngList(this.gpsPoints))).build()));
            this.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(ZoomCalculator.getCenter()));
        }
    }

    @Override
    public void onDestroy() {
        Log.d("Track_MapActivity", "onDestroy ");
        super.onDestroy();
        // Cleared under the same lock the drawing thread holds, so the thread stops at its next
        // check.
        synchronized (this) {
            activityInstance = null;
        }
        this.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    /**
     * Each point's degree field is combined with its minute field divided by 600000, subtracted
     * for negative degrees and added otherwise. For example, degree 39 with minute 300000 gives
     * 39.5, and degree -39 gives -39.5. The result then goes through coordConverter, and the
     * output keeps the input order.
     */
    public final List<LatLng> toLatLngList(List<GpsTime.GPSLocationInfo> gpsLocationInfos) {
        List<LatLng> latLngList = new ArrayList();
        for (int i = 0; i < gpsLocationInfos.size(); i++) {
            double lat = ((double) gpsLocationInfos.get(i).getLatDegree()) < 0.0d ? ((double) gpsLocationInfos.get(i).getLatDegree()) - (((double) gpsLocationInfos.get(i).getLatMinute()) / 600000.0d) : ((double) gpsLocationInfos.get(i).getLatDegree()) + (((double) gpsLocationInfos.get(i).getLatMinute()) / 600000.0d);
            double lon = ((double) gpsLocationInfos.get(i).getLonDegree()) < 0.0d ? ((double) gpsLocationInfos.get(i).getLonDegree()) - (((double) gpsLocationInfos.get(i).getLonMinute()) / 600000.0d) : ((double) gpsLocationInfos.get(i).getLonDegree()) + (((double) gpsLocationInfos.get(i).getLonMinute()) / 600000.0d);
            LatLng oldLatLng = new LatLng(lat, lon);
            latLngList.add(this.coordConverter.convertFromGps(oldLatLng));
        }
        return latLngList;
    }

    /**
     * Decodes the drawable, halves it in both directions and anchors it at its centre, so the icon
     * sits on the point itself.
     */
    public final void addMarker(LatLng latLng, int resId) {
        Bitmap mapBitmap = BitmapFactory.decodeResource(getResources(), resId);
        int width = mapBitmap.getWidth();
        int height = mapBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f, 0.5f);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(mapBitmap, 0, 0, width, height, matrix, true));
        MarkerOptions options = new MarkerOptions().position(latLng).icon(descriptor).anchor(0.5f, 0.5f);
        this.baiduMap.addOverlay(options);
    }

    /**
     * Builds one styled string from an optional title, number and unit; null parts are skipped.
     * length carries the offset where the next part begins, as returned by
     * TextHelper.appendSpanAndGetLength, so the unit span covers only the unit text. Duration and
     * date are passed as the unit alone and get the stepCharacter style.
     */
    public final void setStyledText(String title, String number, String unit, TextView textView) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int length = 0;
        if (title != null) {
            stringBuilder.append(title);
            length = TextHelper.appendSpanAndGetLength(stringBuilder, new TextAppearanceSpan(this.context, R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (number != null) {
            stringBuilder.append(number);
            length = TextHelper.appendSpanAndGetLength(stringBuilder, new TextAppearanceSpan(this.context, R.style.stepNum), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit != null) {
            stringBuilder.append(unit);
            stringBuilder.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), length, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.length();
        }
        textView.setText(stringBuilder);
    }
}
