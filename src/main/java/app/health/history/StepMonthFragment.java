/*
 * Shows one month of step counts as a line chart with the average above it. The user moves between
 * months by swiping the chart or by picking a date in a bottom dialog. A StepHistory loader holds
 * the current period, and each change goes through setDate, previous or next. After that the chart
 * takes the new values, the average text is rebuilt from the chart and the title is read from the
 * loader. refreshData then copies the loader's step and calorie lists into the ProfileCache
 * singleton, and the picked date lives on the fragment so the helper listeners can read and update
 * it.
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

import app.calendar.DateSelectController;
import app.calendar.SelectedDate;
import app.calendar.YearItem;
import app.calendar.YearRangeFactory;
import app.health.model.ProfileCache;
import app.ui.CalendarAdapter;
import app.util.StepHistory;
import app.text.util.TextHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

import java.util.List;

public class StepMonthFragment extends Fragment {

    public DrawLineView lineView;
    public TextView stepText, dateText;
    public LinearLayout selectLayout;
    public StepHistory dataLoader;
    public Context context;
    public ProfileCache stepCache;

    /**
     * Picked date with a 1-based month; all three stay 0 until the dialog first opens, and they
     * keep the last choice between openings.
     */
    public int selectedYear = 0;
    public int selectedMonth = 0;
    public int selectedDay = 0;

    /**
     * Swipe handler: 0 moves the loader back one period and 1 forward one, and any other value
     * returns before the cache refresh. setValueList must run before getAverage because the
     * average is read back from the chart.
     */
    public DrawLineView.ScrollListener modeListener = new DrawLineView.ScrollListener() {
        @Override
        public void onScroll(int x) {
            int tmpMode = HGApplication.state;

            switch (x) {
                case 0:
                    lineView.setValueList(dataLoader.previous());
                    showAverage(String.valueOf(lineView.getAverage()));
                    dateText.setText(dataLoader.getTitle());
                    break;
                case 1:
                    tmpMode = HGApplication.mode;
                    lineView.setValueList(dataLoader.next());
                    showAverage(String.valueOf(lineView.getAverage()));
                    dateText.setText(dataLoader.getTitle());
                    break;
                default:
                    return;
            }
            refreshData();
        }
    };

    /**
     * Copies the loader's step and calorie data into the shared cache, tagged with the period
     * title and cycle 2, where the week view writes 1. The lists are cleared and refilled in
     * place, so code holding the cache's list objects sees the new contents.
     */
    public final void refreshData() {
        List stepList = (List) dataLoader.getStepData();
        stepCache.stepList.clear();
        stepCache.stepList.addAll(stepList);
        stepCache.shareDate = dataLoader.getTitle();
        stepCache.shareCycle = 2;
        List kcalList = (List) dataLoader.getKcalData();
        stepCache.kcalList.clear();
        stepCache.kcalList.addAll(kcalList);
    }

    /**
     * Opens the bottom date picker for the select row; other view ids are ignored.
     */
    public View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.step_month_fragment_select:
                    View view = LayoutInflater.from(context).inflate(R.layout.date_select_view, null);
                    RecyclerView recyclerView = view.findViewById(R.id.date_select_recycleview);
                    TextView dateSelectTitle = view.findViewById(R.id.date_select_title);
                    TextView dateSelectToday = view.findViewById(R.id.date_select_today);
                    TextView dateSelectComplete = view.findViewById(R.id.date_select_complete);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    // With change animations off, rebound rows don't cross-fade when the selection
                    // moves.
                    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                    itemAnimator.setSupportsChangeAnimations(false);

                    // The picker is built from the bounds 2016 and 2065, and the row arithmetic
                    // below also counts from 2016, so the two must change together.
                    final List<YearItem> dates = YearRangeFactory.create(2016, 2065);
                    final DateSelectController controller = new DateSelectController(dates, 0);
                    recyclerView.setAdapter(new CalendarAdapter(context, dates, controller, recyclerView));

                    AlertDialog dialog = TextHelper.buildDialogWithView(new AlertDialog.Builder
                            (context), view, true);
                    Window window = dialog.getWindow();
                    // getWindow can return null, so the full-width, bottom-anchored, zero-padding
                    // layout is applied only when a window exists.
                    if (null != window) {
                        WindowManager.LayoutParams params = TextHelper.setDecorPadding(window, 0, 0, 0, 0);
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        TextHelper.applyWindowParams(window, params,
                                R.color.transparent,
                                Gravity.BOTTOM,
                                R.style.dialogAnimation);
                    }
                    dialog.show();

                    // All three zero means nothing has been picked yet, so the picker starts on
                    // today. HGApplication.todayMonth (the month) is 0-based; selectedMonth is stored 1-based.
                    if ((selectedYear == 0) && (selectedMonth == 0) && (selectedDay == 0)) {
                        selectedYear = HGApplication.todayYear;
                        selectedMonth = HGApplication.todayMonth + 1;
                        selectedDay = HGApplication.todayDay;
                    }
                    /* 设置 list 的默认选项 */
                    int position = (selectedYear - 2016) * 12 + selectedMonth - 1;
                    // Rows count twelve per year from January 2016, so 2017 with month 5 gives 12
                    // + 4 = 16. A year before 2016 would give a negative row, so it is clamped to
                    // 0.
                    recyclerView.scrollToPosition(position < 0 ? 0 : position);

                    /* 设置 title 文本 */
                    dateSelectTitle.setText(selectedYear + context.getResources().getString(R.string.year));
                    recyclerView.addOnScrollListener(new YearTitleScrollListener(StepMonthFragment.this, dateSelectTitle, dates));
                    /* 设置选中的 item 并设置回调 */
                    controller.select(new SelectedDate(selectedYear, selectedMonth,
                            selectedDay));
                    // The callback is attached after select, so the stored date is preselected
                    // before any pick can reload data.
                    controller.callback = new MonthDateSelectCallback(StepMonthFragment.this, dialog);

                    dateSelectComplete.setOnClickListener(new DismissClickListener(StepMonthFragment.this, dialog));

                    dateSelectToday.setOnClickListener(new TodayClickListener(StepMonthFragment.this, recyclerView, dialog));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * context is set first because showAverage needs it, and stepCache is set here because
     * setUserVisibleHint checks it. The loader is set to monthly step data before setDate builds
     * the first value list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("StepMonthFragment", "onCreateView: MonthView");
        View view = inflater.inflate(R.layout.step_month_fragment, null);
        context = getContext();
        stepCache = ProfileCache.getInstance();
        dataLoader = new StepHistory(context);

        lineView = view.findViewById(R.id.step_month_line);
        stepText = view.findViewById(R.id.step_month_fragment_step);
        dateText = view.findViewById(R.id.step_month_fragment_date);
        selectLayout = view.findViewById(R.id.step_month_fragment_select);

        lineView.scrollListener = modeListener;
        lineView.setDrawMode("step");
        lineView.setDrawCycle("month");
        lineView.setAnimation(true);

        dataLoader.period = "month";
        dataLoader.dataType = "step";

        selectLayout.setOnClickListener(selectClickListener);
        // todayMonth is passed unchanged because setDate takes the 0-based month.
        lineView.setValueList(dataLoader.setDate(HGApplication.todayYear, HGApplication.todayMonth, HGApplication.todayDay));
        showAverage(String.valueOf(lineView.getAverage()));
        dateText.setText(dataLoader.getTitle());
        return view;
    }

    /**
     * Builds the label '平均步数', then the number, then the unit string. Each helper takes a start
     * offset and returns an end offset, and the last span runs from that offset to the end of the
     * text, so it covers the appended unit. EXCLUSIVE_EXCLUSIVE keeps spans from spreading over
     * text added at their edges.
     */
    public final void showAverage(String num) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("平均步数");
        int end = TextHelper.appendSpanWithText(spannableString, new TextAppearanceSpan(context,
                R.style.stepCharacter), 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, num);
        end = TextHelper.appendSpanAndGetLength(spannableString, new TextAppearanceSpan
                (context, R.style.stepNum), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(context.getResources().getString(R.string.step));
        spannableString.setSpan(new TextAppearanceSpan(context, R.style.stepCharacter),
                end, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stepText.setText(spannableString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("StepMonthFragment", "onCreate: Month");
    }

    /**
     * The stepCache check skips the refresh when visibility changes before onCreateView has set up
     * the cache and the loader.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && stepCache != null) {
            refreshData();
        }
    }
}
