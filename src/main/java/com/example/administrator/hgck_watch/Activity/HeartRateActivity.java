/*
 * Shows the heart-rate screen. When the screen is created, today's stored readings are summarised
 * into average, minimum and maximum labels. Live readings arrive later through onScanResult and
 * are drawn on the circular progress view. The activity adds itself to BleManager2's listener list
 * in onCreate and removes itself in onDestroy, so live updates reach it only between those two
 * calls. A shared click listener closes the screen, opens the share screen, or swaps the summary
 * panel for the chart panel and back, pausing the wave animation while the chart is shown. Day,
 * week and month history fragments sit in a ViewPager tied to a TabLayout.
 */
package com.example.administrator.hgck_watch.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.ScanListener;
import app.health.history.HeartDayFragment;
import app.health.history.HeartMonthFragment;
import app.health.history.HeartWeekFragment;
import app.health.model.SessionCache;
import com.google.android.material.tabs.TabLayout;
import app.ui.TabPagerAdapter;
import app.util.ClickThrottle;
import app.util.LoadingAnimator;
import app.util.StatusBarHelper;
import app.util.StepHistory;

import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.ReadService;
import com.example.administrator.hgck_watch.View.CircleProgressView;
import com.example.administrator.hgck_watch.View.MyTabLayoutView;

public class HeartRateActivity extends AppCompatActivity implements ScanListener {

    public Context context = this;
    public ImageView stateIcon;
    public LinearLayout messageLayout, lineLayout, showView;
    public CircleProgressView circleProgress;
    public StepHistory heartQuery;
    public TextView maxText, minText, averageText;
    public SessionCache heartRateCache;
    public LoadingAnimator waveAnimation;
    /**
     * minHeart starts at 999 so that any positive reading replaces it. If no positive reading is
     * found it is reset to 0 before display, and all three values stay 0 when today has no data.
     */
    public int averageHeart = 0, minHeart = 999, maxHeart = 0;
    public FrameLayout actionBar;
    /**
     * Titles are matched to tabFragments by index, so both arrays must keep the same order and
     * length. The tab at position i shows fragment i.
     */
    public final int[] tabTitles = new int[]{R.string.day, R.string.week, R.string.month};
    public final Fragment[] tabFragments = new Fragment[]{new HeartDayFragment(), new HeartWeekFragment(), new HeartMonthFragment()};

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When ClickThrottle reports a rapid repeat, the click is dropped before any branch
            // runs, including back and share.
            if (ClickThrottle.isRapidClick()) return;
            switch (view.getId()) {
                case R.id.heart_back:
                    finish();
                    break;
                case R.id.heart_date:
                case R.id.heart_showView:
                    // When the summary is showing, it is hidden and the chart is shown with top
                    // alignment and the up icon, and the wave animation is paused. The next click
                    // restores the summary, bottom alignment and the down icon, and resumes the
                    // animation.
                    if (messageLayout.getVisibility() == View.VISIBLE) {
                        messageLayout.setVisibility(View.GONE);
                        lineLayout.setVisibility(View.VISIBLE);
                        actionBar.setBackgroundResource(R.drawable.up2bottom_purple_to_green);
                        showView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        stateIcon.setImageResource(R.drawable.up_heart);
                        waveAnimation.pause();
                    } else {
                        messageLayout.setVisibility(View.VISIBLE);
                        lineLayout.setVisibility(View.GONE);
                        actionBar.setBackgroundResource(R.drawable.shape_gradient_blue);
                        showView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        stateIcon.setImageResource(R.drawable.down_heart);
                        waveAnimation.resume();
                    }
                    break;
                case R.id.heart_share:
                    startActivity(new Intent(HeartRateActivity.this, ShareHeartActivity.class));
                    break;
            }
        }
    };

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        Log.d("HeartRateActivity", "onCreate");
        setContentView(R.layout.activity_heart_rate);

        // If a ReadService instance exists, its reading is interrupted when this screen opens;
        // otherwise the step is skipped.
        if (ReadService.instance != null) {
            ReadService.instance.interruptReading();
        }

        StatusBarHelper.getInstance().setupWindow(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.bright_blue);
        StatusBarHelper.getInstance().setLightStatusBar(this, false);

        ImageView waveImageView = findViewById(R.id.heartWaveImage);
        TabLayout tabLayout = findViewById(R.id.heart_tabLayout);
        ViewPager viewPager = findViewById(R.id.heart_viewPager);
        LinearLayout dateLayout = findViewById(R.id.heart_date);
        ImageView shareButton = findViewById(R.id.heart_share);
        ImageView backButton = findViewById(R.id.heart_back);
        TextView calendarText = findViewById(R.id.heart_calendar_text);
        circleProgress = findViewById(R.id.heart_circleProgress);
        showView = findViewById(R.id.heart_showView);
        messageLayout = findViewById(R.id.heart_message);
        lineLayout = findViewById(R.id.heart_line);
        actionBar = findViewById(R.id.heart_actionbar);
        stateIcon = findViewById(R.id.heart_state);
        averageText = findViewById(R.id.averageHeart_text);
        minText = findViewById(R.id.minHeart_text);
        maxText = findViewById(R.id.maxHeart_text);

        for (int titleRes : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab gets its own inflated tab_custom view, so its title is set on that view's
            // tv_tab text rather than through the tab's built-in label.
            tab.setCustomView(LayoutInflater.from(this.context).inflate(R.layout.tab_custom, null));
            TextView text = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            text.setText(titleRes);
            tabLayout.addTab(tab);
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabFragments));
        // This links the pager and the tabs in both directions. addOnTabSelectedListener keeps the
        // tab-side listener from being added twice.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.ViewPagerOnTabSelectedListener listener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        tabLayout.addOnTabSelectedListener(listener);
        // A three-page pager has at most two neighbours, so a limit of 3 keeps all three fragments
        // attached and they are not recreated when switching tabs.
        viewPager.setOffscreenPageLimit(3);

        showView.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        dateLayout.setOnClickListener(clickListener);

        // The wave animation starts here with the heart_anim frame array. onStop pauses it and
        // onStart resumes it, and onStart resumes it whichever panel the toggle left showing.
        waveAnimation = LoadingAnimator.startAnimation(this, R.array.heart_anim, 30, waveImageView);
        heartRateCache = SessionCache.getInstance();
        heartQuery = new StepHistory(context);
        // period and dataType are set before setDate is called below, and setDate then looks up
        // today's values.
        heartQuery.period = "day";
        heartQuery.dataType = "heart";
        calendarText.setText(this.getString(R.string.today, HGApplication.todayText));
        if (BleManager2.getInstance() == null) {
            throw null;
        }
        BleManager bleManager = BleManager.getInstance();
        // The contains check stops the activity from being added twice to the listener list.
        // onDestroy removes it with a matching check.
        if (!BleManager2.getInstance().statusListeners.contains(this)) {
            BleManager2.getInstance().statusListeners.add(this);
        }
        // The result is treated as a comma-separated list of integer readings. Null means nothing
        // is stored for today and leaves every statistic at its default.
        String heartRateData = (String) heartQuery.setDate(HGApplication.todayYear, HGApplication.todayMonth, HGApplication.todayDay);
        if (heartRateData != null) {
            // Today's raw values, the query's title and mode 0 are stored on the shared
            // SessionCache instance, so other code holding that instance sees the same day.
            heartRateCache.dayValues = heartRateData;
            heartRateCache.date = heartQuery.getTitle();
            heartRateCache.mode = 0;
            int sum = 0, count = 0;
            // Entries of zero or below are skipped, so they count toward neither the average nor
            // the extremes. For example, "70,0,75" gives sum 145 and count 2, so the average is 72
            // after integer division, the minimum 70 and the maximum 75. Any entry that is not an
            // integer makes Integer.parseInt throw NumberFormatException.
            for (String value : heartRateData.split(",")) {
                int heartRate = Integer.parseInt(value);
                if (heartRate > 0) {
                    sum += heartRate;
                    ++count;
                    minHeart = Math.min(minHeart, heartRate);
                    maxHeart = Math.max(maxHeart, heartRate);
                }
            }
            // Prevents division by zero when every reading is zero or below.
            if (count != 0) {
                averageHeart = sum / count;
            }
            Log.d("HeartRateActivity", "maxHeart = " + maxHeart + ",minHeart = " + minHeart);
        }

        // Each label is the number styled with stepNum followed by the bpm unit text styled with
        // stepCharacter. The span bounds come from the length of the number's string: for "72" the
        // number span covers 0 to 2 and the unit span runs from 2 to the end.
        SpannableStringBuilder avgBuilder = new SpannableStringBuilder(String.valueOf(averageHeart));
        avgBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepNum), 0, String.valueOf(averageHeart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        avgBuilder.append(this.context.getString(R.string.bpm_heart_rate));
        avgBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), String.valueOf(averageHeart).length(), avgBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        averageText.setText(avgBuilder);

        // The 999 starting value survives only if no positive reading was found, and is shown as 0
        // instead.
        if (minHeart == 999) {
            minHeart = 0;
        }
        SpannableStringBuilder minBuilder = new SpannableStringBuilder(String.valueOf(minHeart));
        minBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepNum), 0, String.valueOf(minHeart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        minBuilder.append(this.context.getString(R.string.bpm_heart_rate));
        minBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), String.valueOf(minHeart).length(), minBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        minText.setText(minBuilder);

        SpannableStringBuilder maxBuilder = new SpannableStringBuilder(String.valueOf(maxHeart));
        maxBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepNum), 0, String.valueOf(maxHeart).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        maxBuilder.append(this.context.getString(R.string.bpm_heart_rate));
        maxBuilder.setSpan(new TextAppearanceSpan(this, R.style.stepCharacter), String.valueOf(maxHeart).length(), maxBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        maxText.setText(maxBuilder);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (BleManager2.getInstance() == null) {
            throw null;
        }
        BleManager bleManager = BleManager.getInstance();
        if (BleManager2.getInstance().statusListeners.contains(this)) {
            BleManager2.getInstance().statusListeners.remove(this);
        }
    }

    @Override
    public void onScanResult(BluetoothSearchResult searchResult, int heartRate) {
        Log.d("HeartRateActivity", "onHeartRate = " + heartRate);
        circleProgress.setData(heartRate, 220.0f, this.getString(R.string.real_time_heart_rate), this.getString(R.string.bpm_heart_rate));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (waveAnimation != null) {
            waveAnimation.resume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (waveAnimation != null) {
            waveAnimation.pause();
        }
    }
}
