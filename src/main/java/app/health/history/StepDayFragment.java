/*
 * Shows one day of step data as a swipeable line chart with a step total and a title. StepHistory
 * tracks the current day. Chart swipes move it through cycleListener, and the picker dialog jumps
 * to any date through the Step* listener classes, which write this fragment's public fields. After
 * each move, refreshData copies steps, kcal and title into the ProfileCache singleton.
 * onCreateView has to run first, because it creates the views, data source and cache reference
 * that the other methods use.
 */
package app.health.history;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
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
import app.health.model.ProfileCache;
import app.ui.CalendarAdapter;
import app.util.ClickThrottle;
import app.util.StepHistory;

import app.calendar.DateSelectController;
import app.calendar.SelectedDate;
import app.calendar.YearItem;
import app.calendar.YearRangeFactory;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

import java.util.List;

public class StepDayFragment extends Fragment
{
    public TextView dateText;
    public TextView stepText;
    public Context context;
    public DrawLineView lineView;
    public ProfileCache stepStore;
    public StepHistory dataSource;
    /**
     * All three fields at zero means no date has been picked yet. selectedMonth is one-based.
     */
    public int selectedYear = 0;
    public int selectedMonth = 0;
    public int selectedDay = 0;

    public final void refreshData()
    {
        // stepData and kcalData are both cast to String, which matches only the step/day type set
        // in onCreateView. shareCycle 0 marks day data.
        stepStore.daySteps = (String) dataSource.getStepData();
        stepStore.shareDate = dataSource.getTitle();
        stepStore.shareCycle = 0;
        stepStore.dayKcal = (String) dataSource.getKcalData();
    }

    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState)
    {
        Log.d("StepDayFragment", "onCreateView: DayView");
        // With a null parent, the root's layout_ attributes in the XML are not resolved against
        // container.
        View rootView = inflate.inflate(R.layout.step_day_fragment, null);
        context = this.getContext();

        dataSource = new StepHistory(context);
        // ProfileCache is the shared singleton that refreshData writes into.
        stepStore = ProfileCache.getInstance();

        lineView = rootView.findViewById(R.id.step_day_line);
        stepText = rootView.findViewById(R.id.step_day_fragment_step);
        dateText = rootView.findViewById(R.id.step_day_fragment_date);
        LinearLayout select = rootView.findViewById(R.id.step_day_fragment_select);

        lineView.scrollListener = cycleListener;
        lineView.setDrawMode("step");
        lineView.setDrawCycle("day");
        lineView.setAnimation(true);
        dataSource.period = "day";
        // Period and type are set before the first setDate below, so that load uses the step/day
        // settings.
        dataSource.dataType = "step";
        select.setOnClickListener(selectClickListener);

        // todayMonth is passed zero-based without change. No refreshData here, so the cache is
        // first filled by setUserVisibleHint or a later move.
        String stepList = (String) dataSource.setDate(HGApplication.todayYear, HGApplication.todayMonth, HGApplication.todayDay);
        lineView.setValueList(stepList);
        showStepSum(String.valueOf(lineView.getAverage()));
        dateText.setText(dataSource.getTitle());

        return rootView;
    }

    public DrawLineView.ScrollListener cycleListener = new DrawLineView.ScrollListener()
    {
        @Override
        public void onScroll(int msg)
        {
            // 0 loads the previous day and 1 the next; any other value returns early and skips
            // refreshData.
            switch (msg) {
                case 0:
                    lineView.setValueList(dataSource.previous());
                    showStepSum(String.valueOf(lineView.getAverage()));
                    dateText.setText(dataSource.getTitle());
                    break;
                case 1:
                    lineView.setValueList(dataSource.next());
                    showStepSum(String.valueOf(lineView.getAverage()));
                    dateText.setText(dataSource.getTitle());
                    break;
                default:
                    return;
            }

            refreshData();
        }
    };

    /**
     * Builds the label, the number and the step unit as one styled text. The length returned by
     * each TextHelper call is the start offset of the next span.
     */
    public final void showStepSum(String sum)
    {
        int stepLength = 0;
        int stepCAL = 0;


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getResources().getString(R.string.step_sum));

        stepLength = TextHelper.appendSpanWithText(builder,new TextAppearanceSpan(context, R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, sum);
        // stepCAL is the offset where the final span starts.
        stepCAL = TextHelper.appendSpanAndGetLength(builder, new TextAppearanceSpan(context, R.style.stepNum), stepLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(context.getResources().getString(R.string.step));
        // Styles everything from stepCAL to the end, which includes the unit text appended on the
        // previous line.
        builder.setSpan(new TextAppearanceSpan(context, R.style.stepCharacter), stepCAL, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        stepText.setText(builder);
    }

    public View.OnClickListener selectClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // A rapid repeat tap returns here before anything is built, so a quick double tap
            // cannot open a second dialog.
            if (ClickThrottle.isRapidClick())
            {
                return;
            }

            if (view.getId() == R.id.step_day_fragment_select)
            {
                View contentView = LayoutInflater.from(context).inflate(R.layout.date_select_view, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.date_select_recycleview);
                final TextView dateTitle = contentView.findViewById(R.id.date_select_title);
                TextView date_today = contentView.findViewById(R.id.date_select_today);
                TextView date_completed = contentView.findViewById(R.id.date_select_complete);

                // 定义为垂直布局
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

                // 获取数据
                final List<YearItem> dates = YearRangeFactory.createYears(2016, 2065);

                // 控制器
                final DateSelectController controller = new DateSelectController(dates, 0);
                CalendarAdapter calendarAdapter = new CalendarAdapter(context, dates, controller, recyclerView);
                recyclerView.setAdapter(calendarAdapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final AlertDialog dialog = TextHelper.buildDialogWithView(builder, contentView, true);

                // 底部弹出动画
                Window window = dialog.getWindow();
                // Dialog.getWindow can return null. In that case the full-width bottom styling is
                // skipped, but the dialog is still shown.
                if (window != null)
                {
                    WindowManager.LayoutParams att = TextHelper.setDecorPadding(window, 0, 0, 0, 0);
                    // Zero decor padding with MATCH_PARENT width lets the dialog span the screen
                    // before bottom gravity and the animation style are applied.
                    att.width = WindowManager.LayoutParams.MATCH_PARENT;
                    TextHelper.applyWindowParams(window, att, R.color.transparent, Gravity.BOTTOM, R.style.dialogAnimation);
                }
                dialog.show();

                // 尚未选择过日期时，默认使用当前日期
                if (0 == selectedYear && 0 == selectedMonth && 0 == selectedDay)
                {
                    selectedYear = HGApplication.todayYear;
                    selectedMonth = HGApplication.todayMonth + 1;
                    // todayMonth is zero-based, hence the +1 to match selectedMonth.
                    selectedDay = HGApplication.todayDay;
                }

                // January 2016 gives 0 and December 2016 gives 11. Dates before 2016 would be
                // negative and are clamped to 0.
                int postion = (selectedYear - 2016) * 12 + selectedMonth - 1;
                if (postion < 0)
                {
                    postion = 0;
                }
                recyclerView.scrollToPosition(postion);

                dateTitle.setText(selectedYear + context.getResources().getString(R.string.year));
                // A new scroll listener, controller and dialog are created on every opening;
                // nothing carries over except the selected fields.
                recyclerView.addOnScrollListener(new StepDateScrollListener(StepDayFragment.this, dateTitle, dates));
                // Marks the remembered date, so the picker reopens on the last choice.
                controller.selectDate(new SelectedDate(selectedYear, selectedMonth, selectedDay));
                controller.callback = new StepDateSelectListener(StepDayFragment.this, dialog);

                date_completed.setOnClickListener(new StepDialogDismissListener(StepDayFragment.this, dialog));
                // The today button needs the RecyclerView so it can scroll back to the current
                // month.
                date_today.setOnClickListener(new StepDateConfirmListener(StepDayFragment.this, recyclerView, dialog));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("StepDayFragment", "onCreate: Day");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser)
        {
            // stepStore is set only in onCreateView, so this skips visibility changes that arrive
            // before the view exists. Otherwise each time the fragment is shown, the cache gets
            // this fragment's current day.
            if (null != stepStore)
            {
                refreshData();
            }
        }
    }
}
