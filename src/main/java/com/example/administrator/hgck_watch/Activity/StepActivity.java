/*
 * Shows today's step summary for the paired watch, with day, week and month history pages below
 * it. onCreate does the work in order: it wires the tabs to a ViewPager and queries today's
 * per-slot step string through StepHistory. It sums that string into total steps and active time,
 * reads the user's stride from the user_info table to get distance, and reads the step target from
 * shared preferences. Each figure is then rendered as a two-style spannable. The click listener
 * toggles the header between two layouts and pauses or resumes the wave animation to match,
 * onStart and onStop do the same with the activity's visibility, and onDestroy closes the database
 * opened in onCreate.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.ui.TabPagerAdapter;
import app.health.model.ProfileCache;
import app.health.history.StepDayFragment;
import app.health.history.StepMonthFragment;
import app.health.history.StepWeekFragment;
import app.database.WatchDbHelper;
import app.text.util.TextHelper;
import app.util.ClickThrottle;
import app.util.LoadingAnimator;
import app.util.StepHistory;
import app.util.StatusBarHelper;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.CircleProgressView;
import com.example.administrator.hgck_watch.View.MyTabLayoutView;

import java.util.Arrays;
import java.util.List;

public class StepActivity extends AppCompatActivity {

    public Context context = this;
    public CircleProgressView progressView;
    public ImageView stateIcon;
    public LinearLayout showLayout;
    public LinearLayout messageLayout;
    public LinearLayout lineLayout;
    public FrameLayout actionBarLayout;
    public SQLiteDatabase database;
    /**
     * Tab titles and fragments are matched by position, so both arrays must keep the same order
     * and length.
     */
    public final int[] tabTitles = {R.string.day, R.string.week, R.string.month};
    public final Fragment[] fragments = new Fragment[]{new StepDayFragment(), new StepWeekFragment(), new StepMonthFragment()};
    /**
     * These totals start at zero and change only in onCreate when today's query returns data;
     * otherwise the zeros are what gets displayed.
     */
    public int totalSteps = 0;
    public String calories = "0";
    public float kilometers = 0;
    /**
     * Active time is split from the count of slots with positive steps, each counted slot treated
     * as one minute.
     */
    public int sportHours = 0;
    public int sportMinutes = 0;
    public ProfileCache stepCache;
    public StepHistory stepQuery;
    public LoadingAnimator loadingAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("New_StepActivity", "onCreate");
        setContentView(R.layout.activity_step);
        stepCache = ProfileCache.getInstance();
        stepQuery = new StepHistory(context);
        // The query object is set to step data at day granularity before setDate is called on it
        // below.
        stepQuery.dataType = "step";
        stepQuery.period = "day";
        stateIcon = findViewById(R.id.step_state);
        showLayout = findViewById(R.id.step_showview);
        messageLayout = findViewById(R.id.step_message);
        lineLayout = findViewById(R.id.step_line);
        actionBarLayout = findViewById(R.id.step_actionbar);
        ImageView mBackImg = findViewById(R.id.step_back);
        TabLayout mTabLayout = findViewById(R.id.step_tablayout);
        ViewPager mViewPager = findViewById(R.id.step_viewpager);
        LinearLayout mDateSelectText = findViewById(R.id.step_date);
        ImageView mShareImg = findViewById(R.id.step_share);


        // Each tab uses the tab_custom layout, so its title is set on the inflated tv_tab text
        // view rather than through Tab.setText.
        for (@StringRes int tabTitle : tabTitles){
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.tab_custom, null));
            ((TextView)tab.getCustomView().findViewById(R.id.tv_tab)).setText(tabTitle);
            mTabLayout.addTab(tab);
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The two listeners keep tabs and pager in sync both ways: swiping selects the tab and
        // tapping a tab moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        TabLayout.ViewPagerOnTabSelectedListener listener = new TabLayout.ViewPagerOnTabSelectedListener(mViewPager);
        mTabLayout.addOnTabSelectedListener(listener);
        // A limit of 3 covers all three fragments, so no history page is destroyed when swiping
        // between them.
        mViewPager.setOffscreenPageLimit(3);

        mBackImg.setOnClickListener(clickListener);
        mDateSelectText.setOnClickListener(clickListener);
        mShareImg.setOnClickListener(clickListener);
        showLayout.setOnClickListener(clickListener);

        StatusBarHelper.getInstance().setLightStatusBar(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.bright_blue);
        StatusBarHelper.getInstance().setStatusBarDark(this, false);

        progressView = findViewById(R.id.step_circleProgress);
        ImageView waveImage = findViewById(R.id.waveImage);
        // The wave animation starts here and is later paused or resumed by the click toggle and by
        // onStart/onStop.
        loadingAnimator = LoadingAnimator.startAnimation(context, R.array.loading_anim, 30, waveImage);

        TextView mCalendarText = findViewById(R.id.step_calendar_text);
        mCalendarText.setText(getString(R.string.today, HGApplication.todayText));

        WatchDbHelper db = new WatchDbHelper(context);
        // The writable database is kept in a field because onDestroy closes it.
        database = db.getWritableDatabase();
        Log.d("New_StepActivity", HGApplication.watchMac + "查询步数前：" + HGApplication.todayDate);
        // setDate returns today's data as a comma-separated string of per-slot step counts; a null
        // result skips the whole block below, so every total stays zero.
        String step = (String) stepQuery.setDate(HGApplication.todayYear, HGApplication.todayMonth, HGApplication.todayDay);
        // Read after setDate so the calorie value comes from the same query object already set to
        // today.
        calories = (String) stepQuery.getKcalData();
        Log.d("New_StepActivity", TextHelper.newBuilderFromString("查询步数后：").append(HGApplication.todayDate).toString());
        if (step != null) {
            // Today's values are copied into the shared ProfileCache instance, with shareCycle 0
            // alongside the day title taken from the query.
            stepCache.dayKcal = calories;
            stepCache.daySteps = step;
            stepCache.shareDate = stepQuery.getTitle();
            stepCache.shareCycle = 0;
            // Each positive entry adds to the total and counts as one active minute; zero and
            // negative entries are ignored. Example: "0,120,80,0" gives totalSteps 200 and
            // SportNum 2, so 0 hours 2 minutes. A non-integer entry throws NumberFormatException.
            List<String> sportSec = Arrays.asList(step.split(","));
            int SportNum = 0;
            for (int i = 0; i < sportSec.size(); i++) {
                if (Integer.parseInt(sportSec.get(i)) > 0) {
                    totalSteps += Integer.parseInt(sportSec.get(i));
                    SportNum++;
                }
            }
            sportHours = SportNum / 60;
            sportMinutes = SportNum % 60;
            Log.d("New_StepActivity", TextHelper.newBuilderFromString(" HGApplication.watchMac = ").append(HGApplication.watchMac).toString());
            // Looks up the stride stored for the current watch MAC; if several rows match, the
            // loop keeps the last one, and the "cm" suffix is stripped so the rest parses as an
            // integer.
            Cursor cursor = database.query("user_info", new String[]{
                            "user_stride"}
                    , "user_mac==?",
                    new String[]{HGApplication.watchMac}, null, null, null);
            String getStride = null;
            int strideIndex = cursor.getColumnIndex("user_stride");
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    getStride = cursor.getString(strideIndex).replace("cm", "");
                }
            }
            cursor.close();
            // A missing row or a stored literal "null" falls back to the fixed per-step factor.
            // With a stride of 70, 10000 steps give 10000*70/100000 = 7.0 km; the product is
            // computed in int before the float division.
            if (getStride != null && !getStride.equals("null")) {
                kilometers = totalSteps * Integer.parseInt(getStride) / 100000.0f;
            } else {
                // Fallback of 0.3/1000 per step, so 6000 steps give 1.8.
                kilometers = totalSteps * 0.3f / 1000;
            }
            Log.d("New_StepActivity", TextHelper.newBuilderFromThree("stride = ", getStride, ",kilometers = ").append(kilometers).toString());
        }
        SharedPreferences sharedPreferences = getSharedPreferences("sportTargetShare", MODE_PRIVATE);
        // The target defaults to 6000; a trailing unit character is removed and an empty result
        // becomes "0" so parseInt below gets a number.
        String target = sharedPreferences.getString("sportTarget", "6000");
        target = target.replace("步", "");
        if (target.equals("")) {
            target = "0";
        }
        // The ring compares today's total with the target.
        progressView.setData(totalSteps, Integer.parseInt(target), getString(R.string.today_step), getString(R.string.target_step));
        TextView stepNumView = findViewById(R.id.stepNum_text);
        // The number part gets the stepNum style and the appended unit label gets stepCharacter;
        // the length of the number text marks the boundary between the two spans.
        SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(totalSteps));
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepNum), 0, String.valueOf(totalSteps).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(getString(R.string.step));
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), String.valueOf(totalSteps).length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stepNumView.setText(ssb);

        TextView kilometersView = findViewById(R.id.kilometers_text);
        // Distance is shown with two decimals, so 1.8 becomes "1.80", and the length of that same
        // formatted text marks where the unit style starts.
        ssb = new SpannableStringBuilder(String.format("%.2f", kilometers));
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepNum), 0, String.format("%.2f", kilometers).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(getString(R.string.kilometers));
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), String.format("%.2f", kilometers).length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        kilometersView.setText(ssb);

        TextView caloriesView = findViewById(R.id.calories_text);
        // Calories are shown as the raw string from the query, with no formatting.
        ssb = new SpannableStringBuilder(calories);
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepNum), 0, calories.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(getString(R.string.calories));
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), calories.length(), ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        caloriesView.setText(ssb);

        TextView sportTimeView = findViewById(R.id.sportTime_text);
        ssb = new SpannableStringBuilder();
        // stepNumStart tracks where the minutes number begins: 0 when hours are hidden, otherwise
        // after the hour number and its label. Example: 65 slots give 1 hour 5 minutes, so the
        // text is "1", hour label, "5", minute label, and the minute span starts at 1 plus the
        // hour label's length.
        int stepNumStart = 0;
        if (sportHours > 0) {
            ssb.append(String.valueOf(sportHours));
            ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepNum), 0, String.valueOf(sportHours).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(getString(R.string.sport_time_hour));
            ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), String.valueOf(sportHours).length(), ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stepNumStart = String.valueOf(sportHours).length() + getString(R.string.sport_time_hour).length();
        }
        ssb.append(String.valueOf(sportMinutes));
        // From stepNumStart to the current end covers only the minute digits, because the minute
        // label is appended after this span is set.
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepNum), stepNumStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(getString(R.string.sport_time_minute));
        stepNumStart += String.valueOf(sportMinutes).length();
        ssb.setSpan(new TextAppearanceSpan(this.context, R.style.stepCharacter), stepNumStart, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sportTimeView.setText(ssb);

    }

    /**
     * Closes the database opened in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        database.close();
    }

    /**
     * The date row and the header area share one toggle, and a rapid repeat click is ignored for
     * every button.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (ClickThrottle.isRapidClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.step_back:
                    finish();
                    break;
                case R.id.step_date:
                case R.id.step_showview:
                    // While the message block is visible, the toggle hides it, shows the line
                    // block, moves content to the top and pauses the wave; the else branch
                    // reverses each of these steps and resumes the wave.
                    if (messageLayout.getVisibility() == View.VISIBLE) {
                        messageLayout.setVisibility(View.GONE);
                        lineLayout.setVisibility(View.VISIBLE);
                        actionBarLayout.setBackgroundResource(R.drawable.up2bottom_blue_to_green);
                        showLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        stateIcon.setImageResource(R.drawable.up_step);
                        loadingAnimator.pause();
                    } else {
                        messageLayout.setVisibility(View.VISIBLE);
                        lineLayout.setVisibility(View.GONE);
                        actionBarLayout.setBackgroundResource(R.drawable.shape_gradient_blue);
                        showLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        stateIcon.setImageResource(R.drawable.down_step);
                        loadingAnimator.resume();
                    }
                    break;
                case R.id.step_share:
                    startActivity(new Intent(StepActivity.this, ShareStepActivity.class));
                    break;
            }
        }
    };

    /**
     * Resumes the wave when the activity becomes visible; onStop pauses it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(loadingAnimator != null){
            loadingAnimator.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(loadingAnimator != null){
            loadingAnimator.pause();
        }
    }
}
