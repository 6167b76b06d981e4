/*
 * Binds a list of calendar months to a RecyclerView, one item per month. Each bind sets the month
 * title and days, then posts a CalendarScrollRunnable that offsets the scrolling header rows once
 * the views have sizes. It then validates the selector setup and attaches a per-view day click
 * listener that carries the container, view and position. Day cells come from a
 * CalendarDayViewFactory created once per adapter.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tubb.calendarselector.library.CalendarSelector;
import com.tubb.calendarselector.library.DayViewInflater;
import com.tubb.calendarselector.library.SCMonth;

import com.example.administrator.hgck_watch.R;
import com.tubb.calendarselector.library.MonthView;

import java.util.List;
import java.util.Locale;

/**
 * Calendar adapter
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder> {

    /**
     * months, selectConfig and recyclerView are held by reference and read at bind time, so later
     * changes to the list are seen by getItemCount and binding.
     */
    public List<? extends SCMonth> months;
    public DayViewInflater dayViewFactory;
    public CalendarSelector selectConfig;
    public RecyclerView recyclerView;

    public CalendarAdapter(Context context, List<? extends SCMonth> months, CalendarSelector config, RecyclerView recyclerView) {
        this.months = months;
        this.selectConfig = config;
        this.recyclerView = recyclerView;
        dayViewFactory = new CalendarDayViewFactory(context);
    }

    @Override
    public CalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar, parent, false);
        return new CalendarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CalendarViewHolder holder, final int position) {
        final SCMonth month = this.months.get(position);
        // The title is month.month formatted as an integer, followed by 月.
        holder.titleView.setText(String.format(Locale.getDefault(), "%d月", month.month));
        // Content and the scroll task are set before the checks below, so a failing check throws
        // after the view has already been filled.
        holder.monthView.setSCMonth(month, dayViewFactory);
        holder.monthView.post(new CalendarScrollRunnable(this, month, holder));
        // 将选择器绑定到当前月份视图
        CalendarSelector selector = selectConfig;
        RecyclerView container = recyclerView;
        MonthView monthView = holder.monthView;
        // selectConfig is not null-checked here; a null value fails at selector.mode below.
        if (container == null || monthView == null || position < 0) {
            throw new IllegalArgumentException("Invalid params of bind(final ViewGroup container, final SSMonthView monthView, final int position) method");
        }
        // When selector.mode is 0, intervalSelectListener must be non-null. A value of 1 is always
        // rejected.
        if (selector.mode == 0 && selector.intervalSelectListener == null) {
            throw new IllegalArgumentException("Please set IntervalSelectListener for Mode.INTERVAL mode");
        }
        if (selector.mode == 1) {
            throw new IllegalArgumentException("Please set SegmentSelectListener for Mode.SEGMENT mode");
        }
        // The cast through Object lets the instanceof test compile, because RecyclerView and
        // ListView are unrelated classes.
        if ((Object) container instanceof ListView) {
            throw new IllegalArgumentException("Not support ListView yet");
        }
        // 点击监听缓存在 MonthView 的 tag 中
        CalendarSelector.MonthDayClickListener clickListener = (CalendarSelector.MonthDayClickListener) monthView.getTag(-889618606);
        if (clickListener == null) {
            // selector.new creates the inner listener bound to this selector instance.
            clickListener = selector.new MonthDayClickListener();
            monthView.setTag(-889618606, clickListener);
        }
        clickListener.container = container;
        clickListener.monthView = monthView;
        clickListener.position = position;
        monthView.setMonthDayClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Holds the title, the month grid and the two header views that CalendarScrollRunnable
     * scrolls.
     */
    public static class CalendarViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public MonthView monthView;
        public View scrollMonthView;
        public View scrollLineView;

        public CalendarViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvMonthTitle);
            monthView = itemView.findViewById(R.id.ssMv);
            scrollMonthView = itemView.findViewById(R.id.flScrollMonth);
            scrollLineView = itemView.findViewById(R.id.flScrollLine);
        }
    }
}
