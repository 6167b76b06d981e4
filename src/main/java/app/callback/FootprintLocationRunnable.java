/*
 * Refreshes the position and time on the footprint screen. It copies the last known location, if
 * there is one, into the activity's latitude and longitude. It then shows either a failure text or
 * a styled line of hemisphere words and degrees, stamps the current minute, and posts
 * activity.loadTask again after 10000 ms.
 */
package app.callback;

import android.location.Location;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.example.administrator.hgck_watch.Activity.FootprintActivity;
import com.example.administrator.hgck_watch.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.text.util.TextHelper;

public class FootprintLocationRunnable implements Runnable {

    public final FootprintActivity activity;

    public FootprintLocationRunnable(FootprintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Location location = activity.locationTool.getLastKnownLocation();
        // A null location keeps the previous coordinates, so the screen shows the earlier fix or
        // the failure text again.
        if (location != null) {
            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
        }

        // 999 表示尚未获取到位置
        if (activity.latitude == 999 || activity.longitude == 999) {
            activity.latLonView.setText("获取位置失败");
        } else {
            // Zero counts as north and east. For latitude -23.5 and longitude 113.2, the prefixes
            // are 南纬 and 东经.
            String textNorthOrSouth = activity.latitude >= 0 ? "北纬" : "南纬";
            String textEastOrWest = activity.longitude >= 0 ? "东经" : "西经";

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(textNorthOrSouth);
            // Each TextHelper call takes the offset returned by the previous one and returns a new
            // offset for the next span. Styles alternate: stepCharacter for the hemisphere words
            // and stepNum for the degrees.
            int add = TextHelper.appendSpanAndGetLength(
                    builder, new TextAppearanceSpan(activity.context, R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String latitude = activity.locationTool.formatDegrees(activity.latitude);
            builder.append(latitude);
            add = TextHelper.appendSpanWithText(
                    builder, new TextAppearanceSpan(activity.context, R.style.stepNum), add,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, textEastOrWest);
            add = TextHelper.appendSpanAndGetLength(
                    builder, new TextAppearanceSpan(activity.context, R.style.stepCharacter), add,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String longitude = activity.locationTool.formatDegrees(activity.longitude);
            builder.append(longitude);
            // The last span runs from the final offset to the end of the builder, which covers the
            // longitude digits.
            builder.setSpan(
                    new TextAppearanceSpan(activity.context, R.style.stepNum), add, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            activity.latLonView.setText(builder);
        }

        Date dateTime = new Date(System.currentTimeMillis());
        // The time is kept to the minute, so 14:05:59 is shown as 14:05 after the date;
        // currentDate is also stored on the activity.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        activity.currentDate = sdf.format(dateTime);
        activity.dateView.setText(activity.currentDate);

        // Schedules activity.loadTask on the activity's handler to run again in ten seconds.
        activity.handler.postDelayed(activity.loadTask, 10000L);

    }

}
