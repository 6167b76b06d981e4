/*
 * Lists stored location footprints, one row per Footprint, showing its date and its coordinates as
 * a styled label. The label is built the same way as the location receiver's, with the hemisphere
 * word in one style and the formatted degrees in another, but using the list styles.
 */
package app.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.health.model.Footprint;
import app.text.util.TextHelper;
import app.util.LocationTool;

import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.List;

public class LocationHistoryAdapter extends BaseAdapter {

    public List<Footprint> locations;

    public LocationHistoryAdapter(List<Footprint> locations) {
        this.locations = new ArrayList<>();
        this.locations = locations;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int i) {
        return locations.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // Recycled rows are reused, and both text views are set again on every call.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.location_item, null);
        }
        TextView location = view.findViewById(R.id.location_item_location);
        TextView date = view.findViewById(R.id.location_item_date);
        Footprint item = locations.get(pos);
        date.setText(item.getDate());

        Context context = viewGroup.getContext();
        // getLat and getLon are unboxed by the comparisons, so a null coordinate throws
        // NullPointerException. Zero counts as north and east.
        Double lat = item.getLat(), lon = item.getLon();
        String latDirection = (lat >= 0) ? "北纬" : "南纬";
        String lonDirection = (lon >= 0) ? "东经" : "西经";
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(latDirection);
        // brk holds where the next segment starts, as returned by the TextHelper calls; the
        // longitude degrees are styled by hand up to the end.
        int brk = TextHelper.appendSpanAndGetLength(spannable,
                new TextAppearanceSpan(context, R.style.listCharacter), 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The LocationTool instance is fetched on each call with the list's context and formats
        // each coordinate.
        spannable.append(LocationTool.getInstance(context).formatDegrees(lat));
        brk = TextHelper.appendSpanWithText(spannable,
                new TextAppearanceSpan(context, R.style.listNum),
                brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, lonDirection);
        brk = TextHelper.appendSpanAndGetLength(spannable,
                new TextAppearanceSpan(context, R.style.listCharacter),
                brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.append(LocationTool.getInstance(context).formatDegrees(lon));
        spannable.setSpan(new TextAppearanceSpan(context, R.style.listNum),
                brk, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        location.setText(spannable);
        return view;
    }
}
