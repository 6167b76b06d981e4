/*
 * Creates and opens the local SQLite store watch_hgck.db, which keeps per-watch records in seven
 * tables: steps, heart rate, location history, devices, GPS workouts, user profile and alarms.
 * Each table has an autoincrement _id and stores every other value as varchar text, with a mac
 * column that ties each row to a watch. Callers open it through getWritableDatabase, as
 * UpdateRequestTask does to look up a device's model in device_info.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class WatchDbHelper extends SQLiteOpenHelper {

    public WatchDbHelper(Context context) {
        // A null cursor factory gives the default cursors. SQLiteOpenHelper compares the version 1
        // given here with the version stored in the file to choose between onCreate and onUpgrade.
        super(context, "watch_hgck.db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    /**
     * Runs once, when the file is first created. The framework runs it inside a transaction, so a
     * failing statement leaves no partial schema behind.
     */
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table step_info(_id integer primary key autoincrement, step_mac varchar, step_date varchar, step_kcals varchar, step_num varchar)");
        Log.d("WatchHelper", "建立Step表");
        db.execSQL("create table hr_info(_id integer primary key autoincrement, hrMac varchar, hrDate varchar, hrInterval varchar, hrDetail varchar)");
        Log.d("WatchHelper", "建立Heart表");
        db.execSQL("create table history_location(_id integer primary key autoincrement, hisMac varchar, hisLat varchar, hisLon varchar, hisHeight varchar, hissource varchar, hisDate varchar)");
        Log.d("WatchHelper", "建立His Location表");
        db.execSQL("create table device_info(_id integer primary key autoincrement, device_name varchar, device_type varchar, device_mac varchar, device_date varchar,device_military varchar,device_civil varchar)");
        Log.d("WatchHelper", "建立Device表");
        db.execSQL("create table gps_info(_id integer primary key autoincrement, gpsMac varchar, gpsDate varchar, gpsDis varchar, gpsDur varchar, gpsTrajectory varchar, gpsStep varchar, gpsStepFreq varchar, gpsPace varchar, gpsMaxHr varchar, gpsAvgHr varchar, gpsKcal varchar)");
        Log.d("WatchHelper", "建立Gps表");
        db.execSQL("create table user_info(_id integer primary key autoincrement, user_mac varchar ,user_age varchar ,user_gender varchar ,user_weight varchar ,user_height varchar ,user_stride varchar ,user_max_heart varchar ,user_rest_heart varchar)");
        Log.d("WatchHelper", "建立User表");
        db.execSQL("create table clock_info(_id integer primary key autoincrement, clock_mac varchar ,clock_number varchar ,clock_time varchar ,clock_state varchar ,clock_mode varchar ,clock_cycle varchar)");
        Log.d("WatchHelper", "建立Clock表");
    }

    /**
     * Called only when the constructor's version is higher than the stored one, so with version 1
     * it is never reached.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
