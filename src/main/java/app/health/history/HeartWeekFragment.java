/*
 * Shows heart values as a swipeable weekly line chart with an average and a period title.
 * StepHistory holds the current period. Swiping the chart steps it back or forward through
 * cycleListener, and the picker dialog jumps to any day through the listener classes in this
 * package, which write this fragment's public fields. After each move, refreshData copies the
 * title and values into the SessionCache singleton. onCreateView must run first, because it
 * creates the data source, cache reference and views that every other method uses.
 */
package app.health.history;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.text.util.TextHelper;
import app.health.model.SessionCache;
import app.ui.CalendarAdapter;
import app.util.StepHistory;

import app.calendar.DateSelectController;
import app.calendar.SelectedDate;
import app.calendar.YearItem;
import app.calendar.YearRangeFactory;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

import java.util.List;

public class HeartWeekFragment extends Fragment
{
    public TextView heartText;
    public TextView dateText;
    public Context context;
    public DrawLineView lineView;
    public SessionCache heartStore;
    public StepHistory dataSource;
    /**
     * Zero in all three fields means no date has been picked yet, and the picker then falls back
     * to today. selectedMonth is one-based.
     */
    public int selectedYear = 0;
    public int selectedMonth = 0;
    public int selectedDay = 0;

    /**
     * Call only after dataSource has moved to the period being drawn. cycleValues is cleared and
     * refilled in place, not reassigned, so code holding that list sees the new week.
     */
    public final void refreshData ()
    {
        heartStore.date = dataSource.getTitle();
        // The List cast matches the heart/week settings applied in onCreateView.
        List<String> heartList = (List<String>) dataSource.getStepData();
        heartStore.cycleValues.clear();
        heartStore.cycleValues.addAll(heartList);
        heartStore.mode = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState)
    {
        // With a null parent, the layout_ attributes on the XML root are not resolved against
        // container.
        View rootView = inflate.inflate(R.layout.heart_week_fragment,null);
        context = this.getContext();

        // SessionCache is the shared singleton that refreshData writes into.
        heartStore = SessionCache.getInstance();
        dataSource = new StepHistory(context);

        LinearLayout select = rootView.findViewById(R.id.heart_week_fragment_select);
        heartText = rootView.findViewById(R.id.heart_week_fragment_heart);
        dateText = rootView.findViewById(R.id.heart_week_fragment_date);

        lineView = rootView.findViewById(R.id.heart_week_line);
        lineView.setAnimation(true);
        lineView.setDrawCycle("week");
        lineView.setDrawMode("heart");
        // The type and period are set before the first setDate below, so the initial load uses the
        // heart/week settings.
        dataSource.dataType = "heart";
        dataSource.period = "week";

        lineView.scrollListener = cycleListener;
        select.setOnClickListener(selectClickListener);

        // todayMonth goes in zero-based as it is, while other callers pass selectedMonth - 1.
        // Nothing here calls refreshData, so the cache is first filled when setUserVisibleHint or
        // a later move runs it.
        lineView.setValueList (dataSource.setDate (HGApplication.todayYear,HGApplication.todayMonth,HGApplication.todayDay));
        dateText.setText(dataSource.getTitle());

        showAverage(String.valueOf(lineView.getAverage()));

        return rootView;
    }

    public DrawLineView.ScrollListener cycleListener = new DrawLineView.ScrollListener()
    {
        @Override
        public void onScroll(int msg)
        {
            // 0 steps back one period and 1 steps forward; any other value returns before
            // refreshData, so the cache keeps its contents.
            switch (msg)
            {
                case 0:
                    lineView.setValueList (dataSource.previous());
                    dateText.setText(dataSource.getTitle());
                    showAverage(String.valueOf(lineView.getAverage()));
                    break;
                case 1:
                    lineView.setValueList(dataSource.next());
                    dateText.setText(dataSource.getTitle());

                    showAverage(String.valueOf(lineView.getAverage()));
                    break;
                default:
                    return;
            }

            refreshData();
        }
    };

    /**
     * Builds the label, the average and the BMP unit as one styled text. The length returned by
     * each TextHelper call becomes the start offset of the next span.
     */
    public final void showAverage (String average )
    {
        int hrLength = 0;
        int bmpLength = 0;

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append (context.getResources().getString(R.string.average_heart));

        hrLength = TextHelper.appendSpanWithText (builder, new TextAppearanceSpan(context,R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, average);
        bmpLength = TextHelper.appendSpanWithText (builder, new TextAppearanceSpan(context,R.style.stepNum), hrLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, "BMP");
        // Applies the character style from the offset after the BMP span to the current end of the
        // text.
        builder.setSpan (new TextAppearanceSpan(context,R.style.stepCharacter), bmpLength, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        heartText.setText(builder);
    }

    public View.OnClickListener selectClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // The listener acts only for the select row it is registered on.
            if (view.getId() == R.id.heart_week_fragment_select)
            {
                View contentView = LayoutInflater.from(context).inflate(R.layout.date_select_view, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.date_select_recycleview);
                final TextView dateTitle = contentView.findViewById(R.id.date_select_title);
                TextView date_today= contentView.findViewById(R.id.date_select_today);
                TextView date_completed= contentView.findViewById(R.id.date_select_complete);

                // 定义为垂直布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

                // 获取数据
                final List<YearItem> dates = YearRangeFactory.createYears(2016, 2065);

                // 控制器
                final DateSelectController controller = new DateSelectController(dates, 0);
                CalendarAdapter calendarAdapter = new CalendarAdapter (context, dates, controller, recyclerView);
                recyclerView.setAdapter(calendarAdapter);

                AlertDialog.Builder builder = new AlertDialog.Builder (context);
                final AlertDialog dialog = TextHelper.buildDialogWithView(builder, contentView, true);

                // 底部弹出动画
                Window window = dialog.getWindow ();
                // Zero decor padding and MATCH_PARENT width let the dialog fill the screen width
                // before bottom gravity and the slide-in style are applied.
                WindowManager.LayoutParams att = TextHelper.setDecorPadding(window, 0,0 ,0, 0);
                att.width = WindowManager.LayoutParams.MATCH_PARENT;
                TextHelper.applyWindowParams (window, att, R.color.transparent, Gravity.BOTTOM, R.style.dialogAnimation);
                dialog.show();

                if (0 == selectedYear && 0 == selectedMonth && 0 == selectedDay)
                {
                    // todayMonth is zero-based, so it is raised by one to match selectedMonth.
                    selectedYear = HGApplication.todayYear;
                    selectedMonth = HGApplication.todayMonth + 1;
                    selectedDay = HGApplication.todayDay;
                }

                // May 2017 gives 12 + 4 = 16. A date before 2016 gives a negative value, which is
                // clamped to the first item.
                int postion = (selectedYear - 2016) * 12 + selectedMonth - 1;
                if (postion < 0)
                {
                    postion = 0;
                }
                recyclerView.scrollToPosition (postion);

                dateTitle.setText(selectedYear + context.getResources().getString(R.string.year));
                // Each tap on the select row builds a fresh dialog, list, controller and
                // listeners; nothing is reused between openings.
                recyclerView.addOnScrollListener(new HeartDateScrollListener(HeartWeekFragment.this, dateTitle, dates));
                // Marks the remembered date, so reopening the picker shows the previous choice.
                controller.selectDate(new SelectedDate(selectedYear, selectedMonth, selectedDay));
                controller.callback = new HeartDateSelectListener (HeartWeekFragment.this, dialog);

                date_completed.setOnClickListener(new DialogDismissListener (HeartWeekFragment.this, dialog));
                // The today button reloads today's period and scrolls the list through the same
                // RecyclerView.
                date_today.setOnClickListener(new HeartDateConfirmListener (HeartWeekFragment.this, recyclerView, dialog));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            // heartStore is only assigned in onCreateView, so this check skips visibility changes
            // that arrive before the view exists. Otherwise the cache is reloaded with this
            // fragment's current week each time it becomes visible.
            if (null != heartStore)
            {
                refreshData ();
            }
        }
    }
}
