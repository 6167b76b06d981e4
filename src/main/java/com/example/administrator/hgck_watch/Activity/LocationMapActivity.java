/*
 * Displays one stored footprint on a map. onCreate reads a Footprint from the launching intent and
 * writes its date and a styled hemisphere-and-degrees line into the text views. It then places a
 * scaled marker at the converted position and centers the map on it. The map view's lifecycle
 * calls are forwarded from the activity's own, and clickListener handles zoom and back.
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
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.util.TextHelper;
import app.health.model.Footprint;
import app.util.ClickThrottle;
import app.util.LocationTool;
import app.util.StatusBarHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.R;

public class LocationMapActivity extends AppCompatActivity {
    public Context context=this;
    public BaiduMap baiduMap;
    public MapView mapView;
    public LocationTool coordConverter;
    public TextView dateText;
    public TextView latLonText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_map);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightMode(this,true);

        ImageView locationBack=findViewById(R.id.location_history_back);
        ImageView locationZoomIn=findViewById(R.id.history_location_zoom_in);
        ImageView locationZoomOut=findViewById(R.id.history_location_zoom_out);
        dateText=findViewById(R.id.history_location_date);
        latLonText=findViewById(R.id.history_location_latlon);
        mapView=findViewById(R.id.history_location_map);
        baiduMap=mapView.getMap();
        coordConverter=LocationTool.getInstance(context);

        locationBack.setOnClickListener(clickListener);
        locationZoomIn.setOnClickListener(clickListener);
        locationZoomOut.setOnClickListener(clickListener);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        Intent intent=getIntent();
        // Requires the launching intent to carry a serializable Footprint under "location"; the
        // cast and the getDate call that follows depend on it being present.
        Footprint footprint=(Footprint)intent.getSerializableExtra("location");
        dateText.setText(footprint.getDate());
        double latitude=footprint.getLat();
        double longitude=footprint.getLon();
        // The tests use >=, so a value of exactly zero gets the northern or eastern label.
        String north=latitude>=0?"北纬":"南纬";
        String east=longitude>=0?"东经":"西经";
        // The line is built as four runs: latitude label, latitude degrees, longitude label and
        // longitude degrees. Labels use the stepCharacter style and degrees use stepNum. len
        // carries the start offset of the next run as returned by the TextHelper calls, and the
        // last run is styled directly from len to the end of the builder.
        SpannableStringBuilder builder=new SpannableStringBuilder();
        builder.append(north);
        int len=TextHelper.appendSpanAndGetLength(builder,new TextAppearanceSpan(context,
                        R.style.stepCharacter),0,builder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(coordConverter.formatDegrees(latitude));
        len=TextHelper.appendSpanWithText(builder,new TextAppearanceSpan(context,R.style.stepNum),
                len,builder.SPAN_EXCLUSIVE_EXCLUSIVE,east);
        len=TextHelper.appendSpanAndGetLength(builder,new TextAppearanceSpan(context,R.style.stepCharacter),
                len,builder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(coordConverter.formatDegrees(longitude));
        builder.setSpan(new TextAppearanceSpan(context,R.style.stepNum),len,builder.length(),builder.SPAN_EXCLUSIVE_EXCLUSIVE);
        latLonText.setText(builder);

        latitude=footprint.getLat();
        longitude=footprint.getLon();

        // Existing overlays are cleared, so only this footprint's marker shows. The stored
        // coordinates pass through convertFromGps before they are used as map coordinates.
        baiduMap.clear();
        LatLng latLng= coordConverter.convertFromGps(new LatLng(latitude,longitude));
        Bitmap bitmap= BitmapFactory.decodeResource(getResources(),R.drawable.location_point);
        int bw=bitmap.getWidth();
        int bh=bitmap.getHeight();
        Matrix matrix=new Matrix();
        // The marker drawable is shrunk to 30% in each direction, so a 100x100 px image becomes
        // 30x30. The filter flag smooths the scaled result.
        matrix.postScale(0.3f,0.3f);
        bitmap=Bitmap.createBitmap(bitmap,0,0,bw,bh,matrix,true);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        // An anchor of (0.5, 0.5) centers the icon on the point, and the map is then recentered on
        // that same point.
        MarkerOptions options=new MarkerOptions().position(latLng).icon(descriptor).anchor(0.5f,0.5f);
        baiduMap.addOverlay(options);
        MapStatusUpdate update= MapStatusUpdateFactory.newLatLng(latLng);
        baiduMap.setMapStatus(update);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView has to receive destroy, resume and pause from the activity lifecycle; these
        // three overrides forward them.
        mapView.onDestroy();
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
                case R.id.history_location_zoom_in:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomIn());
                    break;
                case R.id.history_location_zoom_out:
                    baiduMap.setMapStatus(MapStatusUpdateFactory.zoomOut());
                    break;
                case R.id.location_history_back:
                    // Only back is throttled, so each repeated zoom tap takes effect.
                    if (ClickThrottle.isRapidClick()) break;
                    finish();
                    break;
            }
        }
    };
}
