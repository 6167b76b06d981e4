/*
 * Loads per-day step or heart-rate values, and calorie values, for the current watch from the
 * local SQLite database, one day, week or month at a time. A caller sets period and dataType,
 * places the shared calendar with setDate, then moves with next and previous. Each of these calls
 * refills daySteps and dayKcals or, through loadRange, stepList and kcalList, querying by a yyMMdd
 * date key and HGApplication.watchMac. getStepData, getKcalData and getTitle read back what the
 * last navigation produced, so they must come after it.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.WatchDbHelper;

import com.example.administrator.hgck_watch.HGApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StepHistory {
    public SQLiteDatabase db;
    public Context context;
    public Calendar calendar;
    /**
     * Holds the mode: "day", "week" or "month". With any other value, navigation and the data
     * getters return null and getTitle returns an empty string.
     */
    public String period;
    public int year;
    public int month;
    public int day;
    /**
     * "step" reads step_info.step_num and "heart" reads hr_info.hrDetail; with any other value
     * queryValue returns "0" for every date.
     */
    public String dataType;

    public List<String> stepList = new ArrayList<>();
    public List<String> kcalList = new ArrayList<>();
    public String startLabel;
    public String endLabel;
    public String daySteps;
    public String dayKcals;

    public StepHistory(Context context) {
        this.context = context;
        calendar = Calendar.getInstance();
        db = new WatchDbHelper(this.context).getWritableDatabase();
    }

    /**
     * Returns a List<String> for week and month and a String for day, so callers cast according to
     * period.
     */
    public Object getStepData() {
        if ("week".equals(period) || "month".equals(period)) {
            return stepList;
        } else if ("day".equals(period)) {
            return daySteps;
        }
        return null;
    }

    public Object getKcalData() {
        if ("week".equals(period) || "month".equals(period)) {
            return kcalList;
        } else if ("day".equals(period)) {
            return dayKcals;
        }
        return null;
    }

    public String getTitle() {
        if ("day".equals(period)) {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(calendar.getTime());
        } else if ("week".equals(period)) {
            // Within one year, the end label loses its first five characters, the year and 年, so
            // the title reads "yyyy年MM月dd日至MM月dd日". endLabel itself is changed until the next
            // loadRange sets it again.
            if (startLabel.substring(0, 4).equals(endLabel.substring(0, 4))) {
                endLabel = endLabel.replace(endLabel.substring(0, 5), "");
            }
            return startLabel + "至" + endLabel;
        } else if ("month".equals(period)) {
            return startLabel + "至" + endLabel;
        }
        return "";
    }

    public Object setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

        if ("day".equals(period)) {
            // month is Calendar's zero-based month, and the yyMMdd key matches the stored
            // step_date and hrDate values.
            calendar.set(this.year, this.month, this.day);
            String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime());
            daySteps = queryValue(date);
            dayKcals = queryKcals(date);
            return daySteps;
        } else if ("week".equals(period)) {
            calendar.set(this.year, this.month, this.day);
            calendar.getTime(); // resolves the date, or loadRange's DAY_OF_WEEK set keeps the old week of the month
            loadRange();
            return stepList;
        } else if ("month".equals(period)) {
            // Day 0 of the following month resolves to the last day of this month, so loadRange
            // can read the month's length from DAY_OF_MONTH. For month index 1 in a leap year this
            // lands on the 29th and yields 29 entries.
            calendar.set(this.year, this.month + 1, 0);
            loadRange();
            return stepList;
        }

        return null;
    }

    public Object next() {
        if ("day".equals(period)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime());
            daySteps = queryValue(date);
            dayKcals = queryKcals(date);
            return daySteps;
        } else if ("week".equals(period)) {
            // After loadRange the calendar sits on the week's last day, so adding 7 lands inside
            // the next week, and loadRange realigns to its first day.
            calendar.add(Calendar.DAY_OF_MONTH, 7);
            loadRange();
            return stepList;
        } else if ("month".equals(period)) {
            // Adding a month from a last day can land mid-month, for example from the 28th of
            // February to the 28th of March. Resetting to day 0 of the next month brings the
            // calendar back to the last day.
            calendar.add(Calendar.MONTH, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            calendar.set(year, month + 1, 0);
            loadRange();
            return stepList;
        }
        return null;
    }

    public Object previous() {
        if ("day".equals(period)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime());
            daySteps = queryValue(date);
            dayKcals = queryKcals(date);
            return daySteps;
        } else if ("week".equals(period)) {
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            loadRange();
            return stepList;
        } else if ("month".equals(period)) {
            // Same reset as in next: from the 30th of April, subtracting a month gives the 30th of
            // March, and the reset moves it to the 31st.
            calendar.add(Calendar.MONTH, -1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            calendar.set(year, month + 1, 0);
            loadRange();
            return stepList;
        }
        return null;
    }

    public final String queryKcals(String date) {
        String kcals = "0";
        // Matches one date and the current watchMac. When several rows match, the loop leaves the
        // last row's value; with no match the result is "0".
        Cursor cursor = db.query("step_info", new String[]{"step_kcals"}, "step_date==? and step_mac==?", new String[]{date, HGApplication.watchMac}, null, null, null);
        int stepKcals = cursor.getColumnIndex("step_kcals");
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                kcals = cursor.getString(stepKcals);
            }
        }
        cursor.close();
        return kcals;
    }

    /**
     * Rebuilds both lists from scratch for the range around the calendar's current date, with one
     * query pair per day, and sets startLabel and endLabel. The calendar ends on the range's last
     * day, which next and previous depend on.
     */
    public final void loadRange() {
        stepList.clear();
        kcalList.clear();
        if ("week".equals(period)) {
            for (int i = 0; i < 7; i++) {
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);
                String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime());
                if (i == 0) {
                    startLabel = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(calendar.getTime());
                }
                if (i == 6) {
                    endLabel = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(calendar.getTime());
                }
                stepList.add(queryValue(date));
                kcalList.add(queryKcals(date));
            }
        } else if ("month".equals(period)) {
            // The calendar is on the month's last day here, so its day of month equals the number
            // of days, for example 30 for a 30-day month.
            int dayNum = calendar.get(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= dayNum; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                String date = new SimpleDateFormat("yyMMdd", Locale.CHINESE).format(calendar.getTime());
                if (i == 1) {
                    startLabel = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(calendar.getTime());
                }
                if (i == dayNum) {
                    // Unlike the week's end label, the month's end label has no year.
                    endLabel = new SimpleDateFormat("MM月dd日", Locale.CHINESE).format(calendar.getTime());
                }
                stepList.add(queryValue(date));
                kcalList.add(queryKcals(date));
            }
        }
    }

    public final String queryValue(String date) {
        String value = "0";
        Cursor cursor = null;
        if ("step".equals(dataType)) {
            cursor = db.query("step_info", new String[]{"step_num"}, "step_mac==? and step_date==?", new String[]{HGApplication.watchMac, date}, null, null, null);
        } else if ("heart".equals(dataType)) {
            cursor = db.query("hr_info", new String[]{"hrDetail"}, "hrMac==? and hrDate==?", new String[]{HGApplication.watchMac, date}, null, null, null);
        }
        // Only one column is selected, so index 0 is that column in either table.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    value = cursor.getString(0);
                }
            }
            cursor.close();
        }
        return value;
    }
}
