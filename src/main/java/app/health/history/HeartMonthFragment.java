/*
 * Shows one month of heart readings on a DrawLineView, with the month's average and a title, and
 * publishes the month to the shared SessionCache. onCreateView puts StepHistory in heart/month
 * mode and loads the current month. After that, chart swipes move back or forward a period, and
 * the select button opens a bottom picker whose Month helper classes write into this fragment's
 * public fields. Each path that changes the period redraws the chart, average and title, then
 * calls refreshStore, which fills the cache's cycleValues and sets mode 2. context and store are
 * null until onCreateView runs.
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

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.DrawLineView;

import app.calendar.DateSelectController;
import app.calendar.SelectedDate;
import app.calendar.YearRangeFactory;
import app.health.model.SessionCache;
import app.text.util.TextHelper;
import app.ui.CalendarAdapter;
import app.util.StepHistory;

import java.util.List;

public class HeartMonthFragment extends Fragment {
    public Context context;
    public SessionCache store;
    public DrawLineView lineView;
    /**
     * setDate, previous and next each move this model's current month and return the list to plot.
     * getTitle and getStepData then describe that month.
     */
    public StepHistory dataModel;
    public TextView heartText,dateText;

    /**
     * Last date chosen in the picker, with a one-based month. All zeros means nothing has been
     * chosen yet, and the picker then starts from today.
     */
    public int selectedYear = 0;
    public int selectedMonth = 0;
    public int selectedDay = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so container's layout params are not applied to the root.
        View v = inflater.inflate(R.layout.heart_month_fragment,null);
        context = getContext();
        store = SessionCache.getInstance();
        dataModel = new StepHistory(context);

        LinearLayout select = v.findViewById(R.id.heart_month_fragment_select);
        heartText = v.findViewById(R.id.heart_month_fragment_heart);
        dateText = v.findViewById(R.id.heart_month_fragment_date);
        lineView = v.findViewById(R.id.heart_month_line);
        // Chart and model are both set to month and heart, so the model's lists match what the
        // chart draws.
        lineView.setAnimation(true);
        lineView.setDrawCycle("month");
        lineView.setDrawMode("heart");
        dataModel.period = "month";
        dataModel.dataType = "heart";
        lineView.scrollListener = drawListener;
        select.setOnClickListener(selectListener);
        // The month goes in as todayMonth without the +1 that selectedMonth gets, so setDate takes
        // a zero-based month. The picker handlers subtract 1 to match.
        lineView.setValueList(dataModel.setDate(HGApplication.todayYear,HGApplication.todayMonth,HGApplication.todayDay));
        dateText.setText(dataModel.getTitle());
        // Comes after setValueList because the average is read from the list the chart now holds.
        showAverage(String.valueOf(lineView.getAverage()));
        return v;
    }

    /**
     * Swipe handler: direction 0 goes to the previous month and 1 to the next; any other value
     * returns without changing the chart or cache.
     */
    public DrawLineView.ScrollListener drawListener = new DrawLineView.ScrollListener() {
        @Override
        public void onScroll(int direction) {
            int state = HGApplication.state;
            if (direction == 0) {
                // The month view casts the model's result to List before passing it to the chart.
                List pre = (List) dataModel.previous();
                lineView.setValueList(pre);
                dateText.setText(dataModel.getTitle());
                showAverage(String.valueOf(lineView.getAverage()));
            } else {
                int mode = HGApplication.mode;
                if (direction != 1) {
                    return;
                }
                List next = (List) dataModel.next();
                lineView.setValueList(next);
                dateText.setText(dataModel.getTitle());
                showAverage(String.valueOf(lineView.getAverage()));
            }
            // Only reached for directions 0 and 1, so the cache changes only when the shown month
            // does.
            refreshStore();

        }
    };
    /**
     * Each click builds a fresh dialog, list, controller and adapter. Unlike the day view, no
     * click throttle runs first.
     */
    public View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.heart_month_fragment_select:
                    final View dialogView = LayoutInflater.from(context).inflate(R.layout.date_select_view,null);
                    RecyclerView year = dialogView.findViewById(R.id.date_select_recycleview);
                    final TextView selectYear = dialogView.findViewById(R.id.date_select_title);
                    TextView today = dialogView.findViewById(R.id.date_select_today);
                    TextView dismiss = dialogView.findViewById(R.id.date_select_complete);
                    year.setLayoutManager(new LinearLayoutManager(context));
                    // turn off the item change animation
                    ((SimpleItemAnimator)year.getItemAnimator()).setSupportsChangeAnimations(false);
                    // s is shared by the controller, the adapter and MonthYearScrollListener, so
                    // positions refer to the same items in each.
                    List s = YearRangeFactory.createRange(2016, 2065);
                    DateSelectController controller = new DateSelectController(s, 0);
                    CalendarAdapter adapter = new CalendarAdapter(context, s, controller,year);
                    year.setAdapter(adapter);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    final AlertDialog dialog = TextHelper.buildDialogWithView(builder, dialogView, true);
                    final Window window = dialog.getWindow();
                    // Without a window the styling is skipped and the dialog keeps its default
                    // size and placement.
                    if (window != null) {
                        WindowManager.LayoutParams lp = TextHelper.setDecorPadding(window, 0, 0, 0, 0);
                        // Full width, a transparent background, pinned to the bottom, with the
                        // dialogAnimation style.
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        TextHelper.applyWindowParams(window, lp, R.color.transparent, Gravity.BOTTOM, R.style.dialogAnimation);
                    }
                    dialog.show();
                    // Only the first opening takes today; later openings reuse whatever
                    // MonthPickCallback or MonthTodayClickListener stored.
                    if (selectedYear == 0 && selectedMonth == 0 && selectedDay == 0) {
                        selectedYear = HGApplication.todayYear;
                        selectedMonth = HGApplication.todayMonth + 1;
                        selectedDay = HGApplication.todayDay;
                    }
                    // Month index from January 2016, so year 2017 with month 12 gives 12 + 12 - 1
                    // = 23. Negative results are clamped to 0.
                    int scrollTo = (selectedYear - 2016) * 12 + selectedMonth - 1;
                    scrollTo = scrollTo<0?0:scrollTo;
                    year.scrollToPosition(scrollTo);
                    // Initial title. MonthYearScrollListener keeps it updated while the list
                    // scrolls.
                    selectYear.setText(selectedYear + context.getResources().getString(R.string.year));
                    year.addOnScrollListener(new MonthYearScrollListener(HeartMonthFragment.this,selectYear,s));
                    SelectedDate selectedDate = new SelectedDate(selectedYear, selectedMonth, selectedDay);
                    // Marks the current selection in the controller, and picks are then routed to
                    // MonthPickCallback.
                    controller.setSelectedDate(selectedDate);
                    controller.callback = new MonthPickCallback(HeartMonthFragment.this,dialog);
                    dismiss.setOnClickListener(new MonthDismissDialogListener(HeartMonthFragment.this,dialog));
                    today.setOnClickListener(new MonthTodayClickListener(HeartMonthFragment.this,year,dialog));
                    break;
            }

        }
    };

    /**
     * Builds average_heart, then num, then "BMP", each later part in its own TextAppearanceSpan.
     * 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and each returned int is where the next span
     * starts.
     */
    public final void showAverage(String num){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getResources().getString(R.string.average_heart));
        TextAppearanceSpan normal = new TextAppearanceSpan(context,R.style.stepCharacter);
        int pos2Start = TextHelper.appendSpanWithText(builder,normal,0,33,num);
        int pos3Start = TextHelper.appendSpanWithText(builder,new TextAppearanceSpan(context,R.style.stepNum),pos2Start,33,"BMP");
        // The last span covers pos3Start through the current end of the text.
        builder.setSpan(new TextAppearanceSpan(context, R.style.stepCharacter), pos3Start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        heartText.setText(builder);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // store is set only in onCreateView, so a visibility change that comes earlier skips the
        // publish.
        if(isVisibleToUser && store != null){
            refreshStore();
        }
    }

    /**
     * Publishes the title and data to the shared SessionCache. Month view writes mode 2; the day
     * view writes 0.
     */
    public final void refreshStore(){
        store.date = dataModel.getTitle();
        SessionCache sessionCache = store;
        // The month view reads getStepData as a List, where the day view reads a String.
        List list = (List) dataModel.getStepData();
        // Refills the cache's existing cycleValues rather than replacing it. clear runs first, so if
        // addAll throws, the list is left empty.
        sessionCache.cycleValues.clear();
        sessionCache.cycleValues.addAll(list);
        store.mode = 2;
    }
}
