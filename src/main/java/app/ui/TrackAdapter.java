/*
 * Lists sport summaries, one row per SportSummary, showing distance, duration, date and an average
 * speed computed from the stored strings. setStyledText builds each label from up to three parts,
 * alternating the character and number styles.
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

import app.health.model.SportSummary;
import app.text.util.TextHelper;

import com.example.administrator.hgck_watch.R;

import java.util.List;

public class TrackAdapter extends BaseAdapter {

    public List<SportSummary> tracks;
    public Context context;

    public TrackAdapter(List<SportSummary> tracks, Context context) {
        this.tracks = tracks;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tracks.size();
    }

    @Override
    public Object getItem(int pos) {
        return tracks.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * 设置多段样式文字
     */
    public final void setStyledText(String prefix, String content, String suffix, TextView textView) {
        // Null parts are skipped, and brk tracks where the next part begins. Prefix and suffix get
        // the character style and content the number style, so distance 5.2 with suffix km shows a
        // number-styled 5.2 and a text-styled km.
        SpannableStringBuilder style = new SpannableStringBuilder();
        int brk = 0;
        if (prefix != null) {
            style.append(prefix);
            brk = TextHelper.appendSpanAndGetLength(style, new TextAppearanceSpan(context, R.style.stepCharacter), brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (content != null) {
            style.append(content);
            brk = TextHelper.appendSpanAndGetLength(style, new TextAppearanceSpan(context, R.style.stepNum), brk, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (suffix != null) {
            style.append(suffix);
            style.setSpan(new TextAppearanceSpan(context, R.style.stepCharacter), brk, style.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(style);
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        SportSummary track = tracks.get(pos);
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.track_item, null);
        }
        TextView distance = view.findViewById(R.id.track_item_distance);
        TextView speed = view.findViewById(R.id.track_item_speed);
        TextView duration = view.findViewById(R.id.track_item_duration);
        TextView time = view.findViewById(R.id.track_item_time);
        // Duration and date are passed as the suffix, so they take the character style.
        setStyledText(null, track.getDistance(), context.getResources().getString(R.string.km), distance);
        setStyledText(null, null, track.getDuration(), duration);
        setStyledText(null, null, track.getDate(), time);

        // 均速计算
        String hour = track.getHour();
        String minute = track.getMinute();
        String second = track.getSecond();
        // All four strings must parse as numbers or parseDouble throws NumberFormatException.
        double dst = Double.parseDouble(track.getDistance());
        double h = Double.parseDouble(hour);
        double m = Double.parseDouble(minute);
        double s = Double.parseDouble(second);
        double totalHour = h + m / 60D + s / 3600D;
        // For 5 km in 0 h 30 m 0 s, totalHour is 0.5 and the speed is 10.00 km/h. A zero duration
        // yields Infinity, or NaN when the distance is also zero, and String.format prints these
        // as words.
        double avgSpeed = dst / totalHour;
        setStyledText(context.getResources().getString(R.string.average_speed),
                String.format("%.2f", avgSpeed), "km/h", speed);
        return view;
    }
}
