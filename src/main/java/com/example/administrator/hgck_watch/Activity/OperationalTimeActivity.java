/*
 * Collects a preset time, a start time, an end time and a step length on one screen, and checks
 * the times against each other and against the clock. Each time is held in six 1-based int fields.
 * Tapping a time's view calls showPickerDialog with tag 0, 1 or 2. That method fills a bottom
 * dialog's six wheels from the label lists built in onCreate, positions them from that tag's
 * fields and hands the activity and tag to the wheel and confirm listeners. onCreate must run
 * before any picker opens, because the lists and the step-length dialog are built there.
 */
package com.example.administrator.hgck_watch.Activity;

import app.support.ByteUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.text.util.TextHelper;
import app.callback.OperationalTimeCheckListener;
import app.callback.OperationalTimeConfirmClickListener;
import app.callback.OperationalTimeDayWheelListener;
import app.callback.OperationalTimeDialogListener;
import app.callback.OperationalTimeDismissListener;
import app.callback.OperationalTimeHourWheelListener;
import app.callback.OperationalTimeMonthWheelListener;
import app.callback.OperationalTimeWheelListener;
import app.callback.OperationalTimeYearWheelListener;
import app.ui.dialog.ValuePickerDialog;
import app.util.ClickThrottle;
import app.util.StatusBarHelper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The static methods below take the activity as an explicit parameter and reach its public fields
 * and context through it.
 */
public class OperationalTimeActivity extends AppCompatActivity { //作战时间

    /**
     * Assigned at construction to the activity itself, and used wherever a Context is needed,
     * including inside the static methods as activity.context.
     */
    public Context context = this;
    public TextView presetView; //选择预置时间
    public TextView startView; //选择开始时间
    public TextView endView; //选择结束时间
    public TextView stepLengthView; //选择步长
    public ValuePickerDialog stepLengthDialog; //步长弹框

    /**
     * Wheel labels, filled in onCreate. A label's list index is its value minus the list's first
     * value, which showPickerDialog relies on when it turns a stored field into a wheel position.
     */
    public List<String> yearItems = new ArrayList<>();
    public List<String> monthItems = new ArrayList<>();
    public List<String> dayItems = new ArrayList<>();
    public List<String> hourItems = new ArrayList<>();
    public List<String> minuteItems = new ArrayList<>();
    public List<String> secondItems = new ArrayList<>();

    /**
     * Months are held 1-based, as the wheels show them, so the initial month adds one to
     * HGApplication.todayMonth.
     */
    public int presetYear = HGApplication.todayYear;
    public int presetMonth = HGApplication.todayMonth + 1;
    public int presetDay = HGApplication.todayDay;
    public int presetHour = 0;
    public int presetMinute = 0;
    public int presetSecond = 0;

    /**
     * The start fields default to today at midnight, as the preset and end fields do, so before
     * anything is picked all three times are equal and the end-after-start check would fail.
     */
    public int startYear = HGApplication.todayYear;
    public int startMonth = HGApplication.todayMonth + 1;
    public int startDay = HGApplication.todayDay;
    public int startHour = 0;
    public int startMinute = 0;
    public int startSecond = 0;

    public int endYear = HGApplication.todayYear;
    public int endMonth = HGApplication.todayMonth + 1;
    public int endDay = HGApplication.todayDay;
    public int endHour = 0;
    public int endMinute = 0;
    public int endSecond = 0;

    public int reservedSlot1 = 0;
    public int reservedSlot2 = 0;
    public int reservedSlot3 = 0;
    public int reservedSlot4 = 0;
    public int reservedSlot5 = 0;
    public int reservedSlot6 = 0;

    /**
     * 返回、右边的按钮，指向选时间的弹框，等等等。。。
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The throttle sits ahead of the switch, so a rapid second tap is dropped for every
            // view here, back and done included.
            if (ClickThrottle.isRapidClick()) return; //防止快速点击

            switch (v.getId()) {
                case R.id.operational_time_back: //返回
                    finish();
                    break;
                case R.id.operational_time_right: //已完成
                    // The emptiness checks run in a fixed order and stop at the first blank view,
                    // so only one missing entry is reported per tap even when several are empty.
                    if (TextHelper.isTextEmpty(presetView)) {
                        ByteUtils.showMessage(context, "\u8bf7\u8bbe\u7f6e\u9884\u7f6e\u4f5c\u6218\u65f6\u95f4");
                    } else if (TextHelper.isTextEmpty(startView)) {
                        ByteUtils.showMessage(context, "\u8bf7\u8bbe\u7f6e\u4f5c\u6218\u5f00\u59cb\u65f6\u95f4");
                    } else if (TextHelper.isTextEmpty(endView)) {
                        ByteUtils.showMessage(context, "\u8bf7\u8bbe\u7f6e\u4f5c\u6218\u7ed3\u675f\u65f6\u95f4");
                    } else if (TextHelper.isTextEmpty(stepLengthView)) {
                        ByteUtils.showMessage(context, "\u8bf7\u8bbe\u7f6e\u6b65\u957f");
                    } else {
                        //判断结束时间大于开始时间
                        //判断开始时间大于当前时间
                        //判断开始时间大于预置时间
                        //预置时间大于当前时间
                        Calendar startTime = Calendar.getInstance();
                        // Each Calendar starts at the current instant and then has its date and
                        // time-of-day fields overwritten; the millisecond field is never set and
                        // keeps its value from getInstance. The month is turned back to 0-based by
                        // subtracting one, e.g. startMonth 3 becomes Calendar.MONTH 2, which is
                        // March.
                        Calendar endTime = Calendar.getInstance();
                        Calendar presetTime = Calendar.getInstance();

                        startTime.set(Calendar.YEAR, startYear);
                        startTime.set(Calendar.MONTH, startMonth - 1);
                        startTime.set(Calendar.DAY_OF_MONTH, startDay);
                        startTime.set(Calendar.HOUR_OF_DAY, startHour);
                        startTime.set(Calendar.MINUTE, startMinute);
                        startTime.set(Calendar.SECOND, startSecond);

                        endTime.set(Calendar.YEAR, endYear);
                        endTime.set(Calendar.MONTH, endMonth - 1);
                        endTime.set(Calendar.DAY_OF_MONTH, endDay);
                        endTime.set(Calendar.HOUR_OF_DAY, endHour);
                        endTime.set(Calendar.MINUTE, endMinute);
                        endTime.set(Calendar.SECOND, endSecond);

                        presetTime.set(Calendar.YEAR, presetYear);
                        presetTime.set(Calendar.MONTH, presetMonth - 1);
                        presetTime.set(Calendar.DAY_OF_MONTH, presetDay);
                        presetTime.set(Calendar.HOUR_OF_DAY, presetHour);
                        presetTime.set(Calendar.MINUTE, presetMinute);
                        presetTime.set(Calendar.SECOND, presetSecond);

                        // Combinations such as day 31 of month 4 are not rejected on this path;
                        // the default lenient Calendar rolls them into the next month before the
                        // timestamp is read, so the comparisons see the rolled date.
                        long startTimestamp = startTime.getTimeInMillis();
                        long presetTimestamp = presetTime.getTimeInMillis();
                        // Equal times count as failures: the end must be strictly later than the
                        // start, and each later comparison uses >= so a tie also fails.
                        if (endTime.getTimeInMillis() <= startTimestamp) {
                            ByteUtils.showMessage(context, "\u7ed3\u675f\u65f6\u95f4\u9700\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4");
                        } else {
                            // The remaining checks run in the order now before start, preset
                            // before start, now before preset, and only the first failure shows a
                            // message. Example: now 10:00, preset 10:30, start 10:20, end 11:00
                            // passes the end check and the now check, then stops at preset >=
                            // start.
                            long nowTimestamp = Calendar.getInstance().getTimeInMillis();
                            if (nowTimestamp >= startTimestamp) {
                                ByteUtils.showMessage(context, "\u5f00\u59cb\u65f6\u95f4\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                            } else if (presetTimestamp >= startTimestamp) {
                                ByteUtils.showMessage(context, "\u5f00\u59cb\u65f6\u95f4\u9700\u5927\u4e8e\u9884\u7f6e\u65f6\u95f4");
                            } else if (nowTimestamp >= presetTimestamp) {
                                ByteUtils.showMessage(context, "\u9884\u7f6e\u65f6\u95f4\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
                            } else {
                                // Reaching this branch means all four orderings hold; the handler
                                // returns here without showing any message.
                                return;
                            }
                        }
                    }
                    break;
                // The same tag is forwarded to every wheel listener and to the confirm listener
                // that this dialog creates, so it decides which field group the whole dialog works
                // on.
                case R.id.operational_time_preset: //选择预置时间
                    showPickerDialog(OperationalTimeActivity.this, 0);
                    break;
                case R.id.operational_time_start: //选择开始时间
                    showPickerDialog(OperationalTimeActivity.this, 1);
                    break;
                case R.id.operational_time_end: //选择结束时间
                    showPickerDialog(OperationalTimeActivity.this, 2);
                    break;
                case R.id.operational_time_step_length: //选择步长
                    // One dialog instance, created in onCreate, is reused for every tap, so this
                    // click depends on onCreate having assigned it.
                    stepLengthDialog.show();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operational_time);

        //设置标题为黑字白底
        StatusBarHelper.getInstance().setup(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setDarkStatusText(this, true);

        ImageView backView = findViewById(R.id.operational_time_back);
        TextView rightView = findViewById(R.id.operational_time_right);
        presetView = findViewById(R.id.operational_time_preset);
        startView = findViewById(R.id.operational_time_start);
        endView = findViewById(R.id.operational_time_end);
        stepLengthView = findViewById(R.id.operational_time_step_length);

        backView.setOnClickListener(clickListener);
        rightView.setOnClickListener(clickListener);
        presetView.setOnClickListener(clickListener);
        startView.setOnClickListener(clickListener);
        endView.setOnClickListener(clickListener);
        stepLengthView.setOnClickListener(clickListener);
        ByteUtils.syncTime(true, true, new OperationalTimeCheckListener(OperationalTimeActivity.this));

        // Created once per onCreate and only shown by the step-length click. stepLengthView and
        // the step-length title from resources are passed to its constructor.
        stepLengthDialog = new ValuePickerDialog(context, 1, 99, 0, context.getResources().getString(R.string.step_length), null, stepLengthView);
        //初始化时间范围
        yearItems.clear();
        monthItems.clear();
        dayItems.clear();
        hourItems.clear();
        minuteItems.clear();
        secondItems.clear();
        // Years run from HGApplication.todayYear up to 2065 inclusive; if todayYear is 2066 or
        // more the year list is empty.
        for (int i = HGApplication.todayYear; i < 2066; i++) {
            yearItems.add(i + "\u5e74");
        }
        // Months, and the day and time lists below, are zero-padded to two digits before their
        // suffix; for example 3 becomes "03" followed by the suffix. The month and day lists start
        // at 1, and the hour, minute and second lists start at 0.
        for (int i = 1; i < 13; i++) {
            if (i < 10) {
                monthItems.add("0" + i + "\u6708");
            } else {
                monthItems.add(i + "\u6708");
            }
        }
        // The day list always has 31 entries whatever month is chosen, so a date such as day 31 of
        // month 2 can be picked on the wheels; isValidDayOfMonth is the check that recognises such
        // dates.
        for (int i = 1; i < 32; i++) {
            dayItems.add((((i < 10) ? "0" : "") + i) + "\u65e5");
        }
        for (int i = 0; i < 24; i++) {
            hourItems.add((((i < 10) ? "0" : "") + i) + "\u65f6");
        }
        for (int i = 0; i < 60; i++) {
            minuteItems.add((((i < 10) ? "0" : "") + i) + "\u5206");
        }
        for (int i = 0; i < 60; i++) {
            secondItems.add((((i < 10) ? "0" : "") + i) + "\u79d2");
        }
    }

    /**
     * 显示日期选择器对话框
     *
     * @param tag    标记，0-预置作战时间，1-作战开始时间，2-作战结束时间
     */
    public static void showPickerDialog(OperationalTimeActivity activity, int tag) {
        // A fresh view and wheel set is inflated on every call, so no wheel state carries over
        // from an earlier dialog.
        View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.ot_dialog, null);
        TextView cancelView = dialogView.findViewById(R.id.ot_dialog_cancel);
        TextView okView = dialogView.findViewById(R.id.ot_dialog_right);
        WheelPicker yearWheel = dialogView.findViewById(R.id.ot_dialog_year);
        WheelPicker monthWheel = dialogView.findViewById(R.id.ot_dialog_month);
        WheelPicker dayWheel = dialogView.findViewById(R.id.ot_dialog_day);
        WheelPicker hourWheel = dialogView.findViewById(R.id.ot_dialog_hour);
        WheelPicker minuteWheel = dialogView.findViewById(R.id.ot_dialog_minute);
        WheelPicker secondWheel = dialogView.findViewById(R.id.ot_dialog_second);

        // All three tags use the same lists, so every picker offers the same year, month, day and
        // time ranges.
        yearWheel.setData(activity.yearItems);
        monthWheel.setData(activity.monthItems);
        dayWheel.setData(activity.dayItems);
        hourWheel.setData(activity.hourItems);
        minuteWheel.setData(activity.minuteItems);
        secondWheel.setData(activity.secondItems);

        // A tag other than 0, 1 or 2 leaves every wheel at its default position, but the listeners
        // below are still installed with that tag.
        switch (tag) {
            case 0:
                // Wheel index = value minus the first entry of its list: year minus todayYear
                // (2026 with a base of 2024 gives 2), month and day minus 1, hour, minute and
                // second as they are.
                yearWheel.setSelectedItemPosition(activity.presetYear - HGApplication.todayYear, false);
                monthWheel.setSelectedItemPosition(activity.presetMonth - 1, false);
                dayWheel.setSelectedItemPosition(activity.presetDay - 1, false);
                hourWheel.setSelectedItemPosition(activity.presetHour, false);
                minuteWheel.setSelectedItemPosition(activity.presetMinute, false);
                secondWheel.setSelectedItemPosition(activity.presetSecond, false);
                break;
            case 1:
                yearWheel.setSelectedItemPosition(activity.startYear - HGApplication.todayYear, false);
                monthWheel.setSelectedItemPosition(activity.startMonth - 1, false);
                dayWheel.setSelectedItemPosition(activity.startDay - 1, false);
                hourWheel.setSelectedItemPosition(activity.startHour, false);
                minuteWheel.setSelectedItemPosition(activity.startMinute, false);
                secondWheel.setSelectedItemPosition(activity.startSecond, false);
                break;
            case 2:
                yearWheel.setSelectedItemPosition(activity.endYear - HGApplication.todayYear, false);
                monthWheel.setSelectedItemPosition(activity.endMonth - 1, false);
                dayWheel.setSelectedItemPosition(activity.endDay - 1, false);
                hourWheel.setSelectedItemPosition(activity.endHour, false);
                minuteWheel.setSelectedItemPosition(activity.endMinute, false);
                secondWheel.setSelectedItemPosition(activity.endSecond, false);
                break;
        }
        // Listeners are attached only after the initial positions have been set. Each listener
        // receives the activity and the tag.
        yearWheel.setOnWheelChangeListener(new OperationalTimeYearWheelListener(activity, tag));
        monthWheel.setOnWheelChangeListener(new OperationalTimeMonthWheelListener(activity, tag));
        dayWheel.setOnWheelChangeListener(new OperationalTimeDayWheelListener(activity, tag));
        hourWheel.setOnWheelChangeListener(new OperationalTimeHourWheelListener(activity, tag));
        minuteWheel.setOnWheelChangeListener(new OperationalTimeWheelListener(activity, tag));
        secondWheel.setOnWheelChangeListener(new OperationalTimeDialogListener(activity, tag));

        // The dialog is built from the inflated view through TextHelper; the boolean argument is
        // passed through unchanged.
        AlertDialog dialog = TextHelper.buildDialogWithView(new AlertDialog.Builder(activity.context), dialogView, true);
        Window dialogWindow = dialog.getWindow();
        // If the dialog has no window, the padding, width, gravity and animation settings are
        // skipped and the dialog shows with its default layout.
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = TextHelper.setDecorPadding(dialogWindow, 0, 0, 0, 0);
            // Padding is zeroed and the width set to match the parent, so together with
            // Gravity.BOTTOM the picker spans the screen's full width at its bottom edge.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            TextHelper.applyWindowParams(dialogWindow, params, R.color.transparent, Gravity.BOTTOM, R.style.dialogAnimation);
        }
        dialog.show();
        // Both button listeners are set after show() and receive the dialog itself; the confirm
        // listener also gets the tag, matching the wheel listeners.
        cancelView.setOnClickListener(new OperationalTimeDismissListener(activity, dialog));
        okView.setOnClickListener(new OperationalTimeConfirmClickListener(activity, tag, dialog));
    }

    /**
     * 填写的日期是否合理
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 不合理，返回true
     */
    public static boolean isValidDayOfMonth(OperationalTimeActivity activity, int year, int month, int day) {
        // Returns true for an impossible date, and shows the date-error message before it returns.
        // Months 4, 6, 9 and 11 reject any day above 30, so month 6 with day 31 gives true.
        if ((month == 4 || month == 6 || month == 9 || month == 11) && day > 30) //判断是小月
        {
            ByteUtils.showMessage(activity.context, activity.context.getResources().getString(R.string.date_error));
            return true;
        } else if (month == 2) //判断是小月
        {
            // Gregorian leap rule: a year is a leap year if it divides by 400, or if it divides by
            // 4 and not by 100. Example: 2000 and 2024 are leap years, so day 29 passes; 1900 is
            // not, so day 29 returns true.
            if (year % 400 == 0 || ((year % 100 != 0) && (year % 4 == 0))) //判断是闰年
            {
                if (day > 29) {
                    ByteUtils.showMessage(activity.context, activity.context.getResources().getString(R.string.date_error));
                    return true;
                }
            } else if (day > 28) {
                ByteUtils.showMessage(activity.context, activity.context.getResources().getString(R.string.date_error));
                return true;
            }
        }
        // Months 1, 3, 5, 7, 8, 10 and 12 never reach a day test, so any day gives false for them,
        // as do days within the limits above.
        return false;
    }
}
