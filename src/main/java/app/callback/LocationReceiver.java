/*
 * Receives each location fix from the Baidu location client and pushes it into the
 * LocationActivity's fields and views. Every call first stamps the current time into the date
 * text. For a non-null fix it then stores the coordinates on the activity, renders them as a
 * styled hemisphere-and-degrees label, and redraws the map with a single centred marker at the
 * converted point. All the state it touches belongs to the activity; this class keeps only that
 * reference.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.administrator.hgck_watch.Activity.LocationActivity;
import com.example.administrator.hgck_watch.R;

import app.text.util.TextHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocationReceiver extends BDAbstractLocationListener {
    public final LocationActivity activity;

    public LocationReceiver(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The time is formatted to minute precision, stored in activity.address and then shown.
        // This happens before the null check, so the label updates even when no fix arrives.
        Date curDate = new Date(System.currentTimeMillis()); //获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        activity.address = formatter.format(curDate);
        activity.dateText.setText(activity.address);
        if (location == null)
            return;
        activity.latitude = location.getLatitude();
        activity.longitude = location.getLongitude();

        // 打印出当前定位类型和经纬度
        Log.d("LocationActivity", TextHelper.newBuilderFromString("mode").append(location.getLocType()).append(" lat = ")
                .append(activity.latitude).append("\t\t\tlon = ").append(activity.longitude).toString());

        // Zero counts as north and east. The label is built in four segments, and brk holds the
        // offset where the next styled segment starts, as returned by the TextHelper calls; the
        // last segment is styled by hand up to the end of the text.
        String latDirection = (activity.latitude >= 0) ? "北纬" : "南纬";
        String lonDirection = (activity.longitude >= 0) ? "东经" : "西经";
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(latDirection);
        int brk = TextHelper.appendSpanAndGetLength(spannable,
                new TextAppearanceSpan(activity.context, R.style.stepCharacter), 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(activity.coordConverter.formatDegrees(activity.latitude));
        brk = TextHelper.appendSpanWithText(spannable,
                new TextAppearanceSpan(activity.context, R.style.stepNum),
                brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, lonDirection);
        brk = TextHelper.appendSpanAndGetLength(spannable,
                new TextAppearanceSpan(activity.context, R.style.stepCharacter),
                brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(activity.coordConverter.formatDegrees(activity.longitude));
        spannable.setSpan(new TextAppearanceSpan(activity.context, R.style.stepNum),
                brk, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.latLonText.setText(spannable);

        // The text shows the raw coordinates, but the marker uses the point after
        // coordConverter.convertToCommon, so the two can differ.
        LatLng point = new LatLng(activity.latitude, activity.longitude);
        point = activity.coordConverter.convertToCommon(point);
        activity.baiduMap.clear(); // 先清除图层
        Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.location_point);
        int w = icon.getWidth();
        int h = icon.getHeight();
        Matrix matrix = new Matrix(); // 缩放图片动作矩阵
        matrix.postScale(0.3f, 0.3f); // 长和宽放大缩小的比例
        // A 100 by 100 pixel icon becomes 30 by 30; the icon is decoded and scaled again on every
        // fix.
        icon = Bitmap.createBitmap(icon, 0, 0, w, h, matrix, true);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromBitmap(icon);
        // Anchor 0.5, 0.5 centres the icon on the point, and clearing the map first leaves only
        // this marker; the camera then moves to the same point.
        MarkerOptions pointOption = new MarkerOptions().position(point).icon(mCurrentMarker).anchor(0.5f, 0.5f);
        activity.baiduMap.addOverlay(pointOption); // 在图层上添加新的覆盖物
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(point);
        activity.baiduMap.setMapStatus(update);
    }
}
