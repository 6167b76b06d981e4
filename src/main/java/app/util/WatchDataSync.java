/*
 * Pulls recorded history from a connected watch over BLE and stores it in the local SQLite tables
 * gps_info, step_info and hr_info. start2 opens the database and requests file counts; the readers
 * then run as a chain of new threads: GPS list, GPS detail, step list, step detail, heart list,
 * heart detail. Each stage skips ahead when its count or list is empty, and no new stage is
 * started while HGApplication.enabled is set. Every request follows one pattern: build a
 * ValueCallback, write the action to the watch only if ByteUtils.dispatch declines the callback,
 * then wait in waitForCallback. The readers share the open database, the count fields, the three
 * info lists and the cancelled and realtime flags.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.support.ByteUtils;

import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.parser.WriteAction;
import app.ble.result.BluetoothSearchResult;
import app.ble.result.ValueCallback;
import app.ble.util.DeviceModels;
import app.device.WeatherInfo;
import app.database.WatchDbHelper;
import app.device.action.BaseE2Action;
import app.device.action.WeatherSetAction;
import app.device.action.history.FileCountAction;
import app.device.action.history.GpsTimeDetailAction;
import app.device.action.history.GpsTimeListAction;
import app.device.action.history.HrDayDetailAction;
import app.device.action.history.HrDayListAction;
import app.device.action.history.StepDayDetailAction;
import app.device.action.history.StepDayListAction;
import app.health.model.CalorieRecord;
import app.health.model.HeartRateRecord;
import app.health.model.SportSummary;
import app.sync.BaseReader;
import app.watch.protocol.action.WeatherAction;

import com.example.administrator.hgck_watch.Activity.DataActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.Activity.MineActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.ReadService;
import com.zalvelio.protocbuf.entity.GpsTime.GPSLocationInfo;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeDetailPull;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeInfo;
import com.zalvelio.protocbuf.entity.GpsTime.GPSTimeListPull;
import com.zalvelio.protocbuf.entity.HrDay.HRDayDetailPull;
import com.zalvelio.protocbuf.entity.HrDay.HRDayInfo;
import com.zalvelio.protocbuf.entity.HrDay.HRDayListPull;
import com.zalvelio.protocbuf.entity.StepDay.StepDayDetailPull;
import com.zalvelio.protocbuf.entity.StepDay.StepDayInfo;
import com.zalvelio.protocbuf.entity.StepDay.StepDayListPull;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public class WatchDataSync {

    /**
     * Opened writable in start2 and shared by every reader. It is closed only by HeartFileReader
     * or HeartDataReader at the end of the chain, so earlier stages depend on start2 having run
     * first.
     */
    public SQLiteDatabase database;

    public Context context;

    /**
     * Entry counts for the GPS, step and heart file lists. This class never assigns them after
     * initialisation, so they must be set elsewhere before the matching list reader runs; each
     * list loop requests indices from 0 up to its count.
     */
    public int gpsFileCount = 0;
    public int stepFileCount = 0;
    public int heartFileCount = 0;

    /**
     * Summaries collected by the list readers. Each list reader clears its list and refills it
     * from its items when its loop ends, and the matching detail reader then iterates over it.
     */
    public List<GPSTimeInfo> gpsInfos = new ArrayList();
    public List<StepDayInfo> stepInfos = new ArrayList();
    public List<HRDayInfo> heartInfos = new ArrayList();

    /**
     * Checked when each reader starts and after every reply. start2 resets it to false, and a
     * reader that sees it set returns at once without storing its list or starting the next stage.
     */
    public boolean cancelled;//是否取消同步数据

    /**
     * In realtime mode only days equal to HGApplication.todayDate and the latest GPS record are
     * read, missing days get placeholder rows, and finish() reports back.
     */
    public boolean realtime;//是否实时

    public WatchDataSync(Context context){
        this.context = context;
    }

    /**
     * Resets both flags for a new pass and, in realtime mode, sends message 101 to the data screen
     * if that screen exists. It then opens the database the whole chain shares and asks the watch
     * for file counts through a FileCountCallback bound to this object.
     */
    public void start2(boolean realtimeData) {
        realtime = realtimeData;
        cancelled = false;
        if(realtime){
            DataActivity acitvity = DataActivity.instance;
            if(acitvity != null){
                acitvity.handler.sendEmptyMessage(101);
            }
        }
        WatchDbHelper watchDbHelper = new WatchDbHelper(context);
        database = watchDbHelper.getWritableDatabase();
        FileCountCallback callback = new FileCountCallback(this);
        // The count request is written to the watch only when ByteUtils.dispatch does not take the
        // callback.
        if (!ByteUtils.dispatch(callback)) {
            BaseE2Action action = new FileCountAction();
            action.callback = callback;
            BleManager2.getInstance().writeToWatch(action);
        }
    }

    /**
     * Reads the list of recorded heart-rate days. Message 104, MainActivity.historySynced and
     * message 1 to the profile screen are all sent before any request, so they happen even when no
     * days follow. This reader can end the chain: when it starts no detail pass, it sets
     * dataSynced, closes the database and calls finish.
     */
    public class HeartFileReader extends BaseReader<HRDayInfo> {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            DataActivity acitvity = DataActivity.instance;
            if(acitvity != null){
                acitvity.handler.sendEmptyMessage(104);
            }
            Log.d("GetWatchData", "HeartFileRead ");

            MainActivity.historySynced = true;
            MineActivity mineActivity = MineActivity.instance;
            if(mineActivity != null){
                mineActivity.handler.sendEmptyMessage(1);
            }

            // When HGApplication.enabled is set, the list loop is entered even if heartFileCount
            // is zero; it then makes no requests and execution falls through to closing the
            // database.
            if(HGApplication.enabled || heartFileCount != 0){
                reset();
                while (position < heartFileCount) {
                    // posTile captures the index before the request, so the action asks for the
                    // right slice even though onValue later moves position.
                    int posTile = position;
                    // At most five entries go into each request. With heartFileCount 12 and every
                    // reply successful, the requests are index 0 length 5, index 5 length 5 and
                    // index 10 length 2.
                    int length =  Math.min(5, heartFileCount - position);
                    ValueCallback callback = new ValueCallback<HRDayListPull>() {
                        @Override
                        public void onValue(int error, HRDayListPull val) {
                            // On success the reply's entries are appended and position moves past
                            // the slice. On failure loaded is set and position stays where it was.
                            if (error == 0) {
                                loaded = false;
                                items.addAll(val.getListList());
                                position += length;
                            } else {
                                loaded = true;
                                Log.d("GetWatchData", "Get HeartFile Fail: " + position);
                            }
                            notifyCallback();
                        }
                    };
                    if (!ByteUtils.dispatch(callback)) {
                        HrDayListAction action = new HrDayListAction();
                        action.index = posTile;
                        action.length = length;
                        action.callback = callback;
                        BleManager2.getInstance().writeToWatch(action);
                    }
                    // The loop relies on waitForCallback returning after onValue has called
                    // notifyCallback, so position and items reflect this reply before the checks
                    // below.
                    waitForCallback();

                    // position moves one more index forward whenever canRead() reports true, on
                    // top of any advance made in onValue.
                    if (canRead()) {
                        position++;
                    }
                    // A lost connection ends the loop but keeps the entries read so far.
                    if (!HGApplication.connected) {
                        break;
                    }
                    if (cancelled) {
                        return;
                    }
                }

                // heartInfos is replaced, not appended to. When the detail pass starts, this
                // thread returns without closing the database and leaves that to HeartDataReader.
                heartInfos.clear();
                heartInfos.addAll(items);
                if (heartInfos.size() > 0  && !HGApplication.enabled) {
                    new Thread(new HeartDataReader()).start();
                    return;
                }
            }
            MainActivity.dataSynced = true;
            database.close();
            finish();
        }
    }

    /**
     * Reads the heart-rate samples for the days in heartInfos and stores each day as one
     * comma-separated row in hr_info. In realtime mode it then pushes the current weather to the
     * watch.
     */
    public class HeartDataReader extends BaseReader<HRDayDetailPull> {

        /**
         * Fetches all samples of one day in slices and writes the result keyed by watch MAC and
         * day. The sample count is 86400 divided by the day's interval, so an interval of 60 gives
         * 1440 samples read as twelve requests of 120. An interval of zero throws
         * ArithmeticException.
         */
        public final void readHeartDay(HRDayInfo dayInfo) {
            reset();
            int length;
            final int hrCount = 86400 / dayInfo.getInterval();
            while (position < hrCount) {
                // Snapshot of position for this request; on success onValue advances position
                // itself by finalLength.
                final int posTmp = position;
                length = Math.min(120, hrCount - position);
                final int finalLength = length;
                ValueCallback callback = new ValueCallback<HRDayDetailPull>() {
                    @Override
                    public void onValue(int error, HRDayDetailPull val) {
                        if (error == 0) {
                            loaded = false;
                            items.add(val);
                            position += finalLength;
                        } else {
                            loaded = true;
                            Log.d("GetWatchData", "Get HeartData Fail:" + position);
                        }
                        notifyCallback();
                    }
                };
                if (!ByteUtils.dispatch(callback)) {
                    HrDayDetailAction action = new HrDayDetailAction();
                    action.info = dayInfo;
                    action.index = posTmp;
                    action.length = length;
                    action.callback = callback;
                    BleManager2.getInstance().writeToWatch(action);
                }
                waitForCallback();

                if (canRead()) {
                    position++;
                }
                if (!HGApplication.connected) {
                    break;
                }
                if (cancelled) {
                    return;
                }
            }

            // Each reply carries raw bytes. Every byte becomes its unsigned value through & 0xFF,
            // so -56 becomes 200, and all values from all replies are joined in order with commas;
            // bytes 72 and 75 give "72,75".
            if (items.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    ByteString list = items.get(i).getList();
                    for (int j = 0; j < list.size(); j++) {
                        byte b = list.byteAt(j);
                        stringBuilder.append(b & 0xFF);
                        stringBuilder.append(",");
                    }
                }

                if (stringBuilder.length() != 0) {
                    HeartRateRecord heartRateRecord = new HeartRateRecord();
                    heartRateRecord.setDate(dayInfo.getDay());
                    heartRateRecord.setInterval(dayInfo.getInterval());
                    // substring drops the trailing comma left by the join loop. The length check
                    // above ensures there is a character to remove.
                    heartRateRecord.setHeart(stringBuilder.substring(0, (stringBuilder.length() - 1)));

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("hrMac",HGApplication.watchMac);
                    contentValues.put("hrDate",heartRateRecord.getDate());
                    contentValues.put("hrInterval", heartRateRecord.getInterval());
                    contentValues.put("hrDetail", heartRateRecord.getHeart());

                    // Whether a row with this MAC and date already exists decides between the
                    // insert and the update below.
                    Cursor cursor = database.query("hr_info", new String[]{"hrDate"}, "hrMac==? and hrDate==?",new String[]{HGApplication.watchMac, heartRateRecord.getDate()}, null, null, null);
                    boolean nodate = cursor.getCount() > 0 ? false : true;
                    cursor.close();
                    // Only in realtime mode, and only when today's row is new, placeholder rows
                    // with interval 0 and detail 0 are inserted. Their dates come from
                    // ByteUtils.dateRange, starting at the date of the last row the cursor yields;
                    // no ORDER BY is given, so the query's natural order decides which row is
                    // last. When the watch has no rows yet, ByteUtils.defaultDates supplies the
                    // dates.
                    if(nodate && realtime){
                        Cursor cursor_1 = database.query("hr_info", new String[]{"hrDate", "hrMac"}, "hrMac==?", new String[]{HGApplication.watchMac}, null, null, null);
                        int index = cursor_1.getColumnIndex("hrDate");
                        List<String> dateList = new ArrayList<>();
                        String startDate = HGApplication.todayDate;
                        if(cursor_1.getCount() > 0){
                            while (cursor_1.moveToNext()) {
                                startDate = cursor_1.getString(index);
                            }
                            dateList = ByteUtils.dateRange(startDate,HGApplication.todayDate);
                        }else {
                            dateList = ByteUtils.defaultDates();
                        }

                        for (int k = 0; k < dateList.size();k++){
                            ContentValues dateValues = new ContentValues();
                            dateValues.put("hrMac",HGApplication.watchMac);
                            dateValues.put("hrDate",dateList.get(k));
                            dateValues.put("hrInterval",0);
                            dateValues.put("hrDetail",0);
                            database.insert("hr_info",null,dateValues);
                        }
                        cursor_1.close();
                    }
                    // The real record is written after any placeholders: inserted when no row
                    // existed, otherwise overwriting the interval and detail of the existing row.
                    if (nodate) {
                        database.insert("hr_info",null,contentValues);
                    }else {
                        database.update("hr_info",contentValues, "hrMac==? and hrDate==?", new String[]{HGApplication.watchMac, heartRateRecord.getDate()});
                    }

                    Log.d("GetWatchData","HeartDate: "+dayInfo.getDay());
                }
            }
        }

        /**
         * Walks heartInfos with high-speed mode on and, in realtime mode, reads only today's
         * entry. It then marks the data as synced and closes the shared database.
         */
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            Log.d("GetWatchData","HeartDataRead ");

            setHighSpeedMode(true);
            for (HRDayInfo dayInfo : heartInfos) {
                if (cancelled) {
                    return;
                }
                // In realtime mode only the day equal to HGApplication.todayDate is read.
                if (realtime && !dayInfo.getDay().equals(HGApplication.todayDate)) {
                    continue;
                }
                readHeartDay(dayInfo);
            }
            setHighSpeedMode(false);

            MainActivity.dataSynced = true;
            database.close();

            // The weather push happens only in realtime mode with HGApplication.enabled clear.
            // With no weather data, finish is called directly.
            if (realtime){//实时
                Log.d("GetWatchData","WeatherTool.mWeatherEntity ="+WeatherManager.weatherData);

                if (!HGApplication.enabled){
                    WeatherInfo mWeatherEntity = WeatherManager.weatherData;
                    if (mWeatherEntity == null) {
                        finish();
                    } else {//实时到天气
                        WeatherSyncCallback callback = new WeatherSyncCallback(WatchDataSync.this);
                        // The weather action is written only when ByteUtils.dispatch declines the
                        // callback. With no current device, or with weather that fails valid(),
                        // the callback is passed to ByteUtils.notifyEmpty and nothing is written.
                        if (!ByteUtils.dispatch(callback)) {
                            BluetoothSearchResult result = BleManager.getInstance().getCurrentDevice();
                            if (result != null && mWeatherEntity.valid()) {
                                WriteAction action;
                                // Models that pass DeviceModels.isTypeEnabled get a
                                // WeatherSetAction without the pressure and sunrise fields. Other
                                // models get a WeatherAction that skips icons when the model name
                                // is "S6"; that name is realType when realType is non-empty,
                                // otherwise the scan result's display name.
                                if (DeviceModels.isTypeEnabled(result)) {
                                    WeatherSetAction weatherSetAction = new WeatherSetAction();
                                    weatherSetAction.includePressure = false;
                                    weatherSetAction.includeSunrise = false;
                                    weatherSetAction.weatherInfo = mWeatherEntity;
                                    action = weatherSetAction;
                                } else {
                                    String displayName = TextUtils.isEmpty(result.realType) ? result.getDisplayName() : result.realType;
                                    boolean s6 = "S6".equals(displayName);
                                    WeatherAction weatherAction = new WeatherAction();
                                    weatherAction.info = mWeatherEntity;
                                    weatherAction.skipIcons = s6;
                                    action = weatherAction;
                                }
                                action.setResultCallback(callback);
                                BleManager2.getInstance().writeToWatch(action);
                            } else {
                                ByteUtils.notifyEmpty(callback);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Reads the list of step days. Message 103 and MainActivity.timeSynced are set before the
     * count is checked. With a zero count and enabled clear, it hands over straight to the heart
     * list reader.
     */
    public class StepFileReader extends BaseReader<StepDayInfo> {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            Log.d("GetWatchData", "StepFileRead ");
            DataActivity acitvity = DataActivity.instance;
            if(acitvity != null){
                acitvity.handler.sendEmptyMessage(103);
            }

            MainActivity.timeSynced = true;

            if (!HGApplication.enabled && stepFileCount == 0) {
                new Thread(new HeartFileReader()).start();
                return;
            }
            reset();
            while (position < stepFileCount) {
                final int posTmp = position;
                // Same paging as the heart list: with stepFileCount 7, the requests are index 0
                // length 5, then index 5 length 2.
                final int length = Math.min(5, stepFileCount - position);
                ValueCallback callback = new ValueCallback<StepDayListPull>() {
                    @Override
                    public void onValue(int error, StepDayListPull val) {
                        if (error == 0) {
                            loaded = false;
                            items.addAll(val.getListList());
                            position += length;
                        } else {
                            loaded = true;
                            Log.d("GetWatchData","Get StepFile Fail:" + position);
                        }
                        notifyCallback();
                    }
                };
                if (!ByteUtils.dispatch(callback)) {
                    StepDayListAction listAction = new StepDayListAction();
                    listAction.index = posTmp;
                    listAction.length = length;
                    listAction.callback = callback;
                    BleManager2.getInstance().writeToWatch(listAction);
                }
                waitForCallback();

                if (canRead()) {
                    position++;
                }
                if (!HGApplication.connected) {
                    break;
                }
                if (cancelled) {
                    return;
                }
            }

            // The next stage is step details when days were found and heart files otherwise. With
            // HGApplication.enabled set, neither stage starts.
            stepInfos.clear();
            stepInfos.addAll(items);
            if (stepInfos.size() > 0 && !HGApplication.enabled) {
                new Thread(new StepDetailReader()).start();
            } else if(!HGApplication.enabled){
                new Thread(new HeartFileReader()).start();
            }
        }
    }

    /**
     * Reads the step samples for each day in stepInfos and writes them to step_info together with
     * that day's total calories.
     */
    public class StepDetailReader extends BaseReader<StepDayDetailPull> {

        public final void readStepDay(StepDayInfo dayInfo) {
            reset();
            // Every day is read as a fixed 1440 slots in requests of at most 120, so twelve
            // requests when all succeed. No interval from dayInfo is used.
            int totalCount = 1440;
            while (position < totalCount) {
                final int posTmp = position;
                final int length = Math.min(120, totalCount - position);
                ValueCallback callback = new ValueCallback<StepDayDetailPull>() {
                    @Override
                    public void onValue(int error, StepDayDetailPull val) {
                        if (error == 0) {
                            loaded = false;
                            items.add(val);
                            position += length;
                        } else {
                            loaded = true;
                            Log.d("GetWatchData","Get StepData Fail: " + position);
                        }
                        notifyCallback();
                    }
                };
                if (!ByteUtils.dispatch(callback)) {
                    StepDayDetailAction detailAction = new StepDayDetailAction();
                    detailAction.info = dayInfo;
                    detailAction.index = posTmp;
                    detailAction.length = length;
                    detailAction.callback = callback;
                    BleManager2.getInstance().writeToWatch(detailAction);
                }

                waitForCallback();
                if (canRead()) {
                    position++;
                }
                if (!HGApplication.connected) {
                    break;
                }
                if (cancelled) {
                    return;
                }
            }

            // Same conversion as the heart reader: unsigned byte values joined by commas, with the
            // trailing comma removed.
            if (items.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    ByteString list = items.get(i).getList();
                    for (int j = 0; j < list.size(); j++) {
                        byte b = list.byteAt(j);
                        stringBuilder.append(b & 0xFF);
                        stringBuilder.append(",");
                    }
                }

                if (stringBuilder.length() != 0) {
                    CalorieRecord calorieRecord = new CalorieRecord();
                    calorieRecord.setDate(dayInfo.getDay());
                    calorieRecord.setKcals(dayInfo.getTotalKcals());
                    calorieRecord.setStep(stringBuilder.substring(0, (stringBuilder.length() - 1)));

                    ContentValues contentValues = new ContentValues();
                    contentValues.put("step_mac", HGApplication.watchMac);
                    contentValues.put("step_date", calorieRecord.getDate());
                    contentValues.put("step_kcals", calorieRecord.getKcals());
                    contentValues.put("step_num", calorieRecord.getStep());

                    // Any row already present for this MAC and date means the code below updates
                    // instead of inserting.
                    Cursor cursor = database.rawQuery("select * from step_info where step_mac==? and step_date==?", new String[]{HGApplication.watchMac, calorieRecord.getDate()});
                    boolean nostep = cursor.getCount() > 0 ? false : true;
                    cursor.close();
                    // Realtime-only gap filling, as in readHeartDay. Placeholder rows with 0
                    // calories and 0 steps are inserted for the dates from ByteUtils.dateRange,
                    // running from the last step_date the cursor returns up to today, or from
                    // ByteUtils.defaultDates when the watch has no rows yet.
                    if(nostep && realtime){
                        Cursor cursor_1 = database.query("step_info", new String[]{"step_date", "step_mac"}, "step_mac==?", new String[]{HGApplication.watchMac}, null, null, null);
                        List<String> dateList = new ArrayList<>();
                        int index = cursor_1.getColumnIndex("step_date");
                        String startDate = HGApplication.todayDate;
                        if(cursor_1.getCount() > 0){
                            while (cursor_1.moveToNext()){
                                startDate = cursor_1.getString(index);
                            }
                            dateList =  ByteUtils.dateRange(startDate,HGApplication.todayDate);
                        }else {
                            dateList = ByteUtils.defaultDates();
                        }

                        for (int k = 0 ;k < dateList.size();k++){
                            ContentValues dateValues = new ContentValues();
                            dateValues.put("step_mac",HGApplication.watchMac);
                            dateValues.put("step_date",dateList.get(k));
                            dateValues.put("step_kcals",0);
                            dateValues.put("step_num",0);
                            database.insert("step_info",null,dateValues);
                        }
                        cursor_1.close();
                    }
                    if (nostep) {
                        database.insert("step_info",null,contentValues);
                    }else {
                        database.update("step_info",contentValues, "step_mac==? and step_date==?", new String[]{HGApplication.watchMac, calorieRecord.getDate()});
                    }

                    Log.d("GetWatchData","StepDate: "+dayInfo.getDay());
                }
            }
        }

        /**
         * Reads details for each listed day with high-speed mode on, skipping every entry but
         * today's in realtime mode. It then passes on to the heart list reader unless
         * HGApplication.enabled is set.
         */
        @Override
        public void run() {
            Log.d("GetWatchData","StepDetailRead ");
            if (cancelled) {
                return;
            }
            setHighSpeedMode(true);
            for (StepDayInfo dayInfo : stepInfos) {
                if (cancelled) {
                    return;
                }
                Log.d("GetWatchData", "dayInfo: " + dayInfo.getDay());
                if (realtime && !dayInfo.getDay().equals(HGApplication.todayDate)) {
                    continue;
                }
                readStepDay(dayInfo);
            }

            setHighSpeedMode(false);
            if (!HGApplication.enabled) {
                new Thread(new HeartFileReader()).start();
            }
        }
    }

    /**
     * Heads the chain of readers in this class by reading the list of recorded GPS tracks. With a
     * zero count and enabled clear, it goes straight to the step list reader.
     */
    public class GpsFileReader extends BaseReader<GPSTimeInfo> {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            Log.d("GetWatchData","GpsFileRead ");
            if (!HGApplication.enabled && gpsFileCount == 0) {
                new Thread(new StepFileReader()).start();
                return;
            }

            reset();
            while (position < gpsFileCount) {
                final int pontTmp = position;
                // Paged in requests of at most five entries, like the step and heart lists.
                final int length = Math.min(5, gpsFileCount - position);
                ValueCallback callback = new ValueCallback<GPSTimeListPull>() {
                    @Override
                    public void onValue(int error, GPSTimeListPull val) {
                        if (error == 0) {
                            loaded = false;
                            items.addAll(val.getListList());
                            position += length;
                        } else {
                            loaded = true;
                            Log.d("GetWatchData","Read GPSFile Fail:" + position);
                        }
                        notifyCallback();
                    }
                };
                if (!ByteUtils.dispatch(callback)) {
                    GpsTimeListAction listAction = new GpsTimeListAction();
                    listAction.index = pontTmp;
                    listAction.length = length;
                    listAction.callback = callback;
                    BleManager2.getInstance().writeToWatch(listAction);
                }

                waitForCallback();
                if (canRead()) {
                    position++;
                }
                if (!HGApplication.connected) {
                    break;
                }
                if (cancelled) {
                    return;
                }
            }
            // With tracks found and enabled clear, the detail reader runs next; with no tracks,
            // the step list reader runs; with enabled set, no stage follows.
            gpsInfos.clear();
            gpsInfos.addAll(items);
            if (gpsInfos.size() > 0 && !HGApplication.enabled) {
                new Thread(new GpsDetailReader()).start();
            } else if(!HGApplication.enabled){
                new Thread(new StepFileReader()).start();
            }
        }
    }

    /**
     * Reads the location points of each track and writes one gps_info row per track date,
     * inserting only.
     */
    public class GpsDetailReader extends BaseReader<GPSLocationInfo> {
        public final void readGpsDay(GPSTimeInfo dayInfo) {
            reset();
            // The slice size is ten times the track's location interval and the total is its
            // actual duration. With locInterval 3 and actualDuration 95, the requests are 0/30,
            // 30/30, 60/30 and 90/5.
            int pointNum = dayInfo.getLocInterval() * 10;
            int totalSize = dayInfo.getActualDuration();
            while (position < totalSize) {
                int posTmp = position;
                final int length = Math.min(totalSize - position, pointNum);
                ValueCallback callback = new ValueCallback<GPSTimeDetailPull>() {
                    @Override
                    public void onValue(int error, GPSTimeDetailPull val) {
                        if (error == 0) {
                            loaded = false;
                            items.addAll(val.getListList());
                            position += length;
                        } else {
                            loaded = true;
                            Log.d("GetWatchData","Get GPSDetail Fail :" + position);
                        }
                        notifyCallback();
                    }
                };
                if (!ByteUtils.dispatch(callback)) {
                    GpsTimeDetailAction detailAction = new GpsTimeDetailAction();
                    detailAction.timeInfo = dayInfo;
                    detailAction.index = posTmp;
                    detailAction.length = length;
                    detailAction.callback = callback;
                    BleManager2.getInstance().writeToWatch(detailAction);
                }
                waitForCallback();

                if (canRead()) {
                    position++;
                }
                // A lost connection returns from the method here, so a partly read track is not
                // saved.
                if (!HGApplication.connected) {
                    return;
                }
                if (cancelled) {
                    return;
                }
            }

            if (items.size() > 0) {
                SportSummary sportSummary = new SportSummary();
                sportSummary.setGpsLocationInfos(items);
                sportSummary.setDistance(dayInfo.getTotalMetres());
                sportSummary.setDuration(dayInfo.getDuration());
                // The track's time string becomes both the record date and the database key below.
                sportSummary.setDate(dayInfo.getTime());
                sportSummary.setMax_hr(String.valueOf(dayInfo.getMaxHr()));
                sportSummary.setAvg_hr(String.valueOf(dayInfo.getAvgHr()));
                sportSummary.setSteps(String.valueOf(dayInfo.getTotalSteps()));
                sportSummary.setStep_freq(String.valueOf(dayInfo.getAvgStepFreq()));
                sportSummary.setKcal(String.valueOf(dayInfo.getTotalKcals()));
                sportSummary.setPace(String.valueOf(dayInfo.getAvgPace()));

                // Set before the database check, so the latest track is exposed even when its row
                // already exists.
                if(realtime){//实时返回给主界面
                    HGApplication.latestTrack = sportSummary;
                }

                String date = sportSummary.getDate();
                Cursor cursor = database.query("gps_info", new String[]{"gpsMac", "gpsDate"}, "gpsMac==? and gpsDate==?", new String[]{HGApplication.watchMac, date}, null, null, null);
                boolean nodate = cursor.getCount() > 0 ? false : true;
                cursor.close();
                // Existing rows are left untouched; a track is inserted only when its date is not
                // yet stored for this watch.
                if(nodate){
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("gpsMac", HGApplication.watchMac);
                    contentValues.put("gpsDate", sportSummary.getDate());
                    contentValues.put("gpsDis", sportSummary.getDistance());
                    contentValues.put("gpsDur", sportSummary.getDuration());
                    contentValues.put("gpsTrajectory", sportSummary.getTrajectory());
                    contentValues.put("gpsMaxHr", sportSummary.getMax_hr());
                    contentValues.put("gpsAvgHr", sportSummary.getAvg_hr());
                    contentValues.put("gpsStep", sportSummary.getSteps());
                    contentValues.put("gpsStepFreq", sportSummary.getStep_freq());
                    contentValues.put("gpsKcal", sportSummary.getKcal());
                    contentValues.put("gpsPace", sportSummary.getPace());
                    database.insert("gps_info", null, contentValues);
                }


                Log.d("GetWatchData","save :"+sportSummary.getDate());
            }
        }

        /**
         * In sync mode every listed track is read in order. In realtime mode only the track with
         * the largest time, parsed as a long, is read: times "100", "300" and "200" select index
         * 1, and ties keep the earlier index. A time that is not numeric throws
         * NumberFormatException. gpsInfos is non-empty whenever GpsFileReader starts this reader,
         * so get(maxPosition) has an element on that path.
         */
        @Override
        public void run() {
            Log.d("GetWatchData","GpsDetailRead ");
            if (cancelled) {
                return;
            }
            setHighSpeedMode(true);
            long currentTime = 0;
            int maxPosition = 0;
            for (int i = 0; i < gpsInfos.size(); i++) {
                if (cancelled) {
                    return;
                }
                if(realtime){//实时
                    if(Long.parseLong(gpsInfos.get(i).getTime()) > currentTime){
                        maxPosition = i;
                        currentTime = Long.parseLong(gpsInfos.get(i).getTime());
                    }
                }else {//同步数据
                    readGpsDay(gpsInfos.get(i));
                }
            }
            if(realtime){
                readGpsDay(gpsInfos.get(maxPosition));
            }

            // After the details, the chain moves on to the step list unless enabled is set.
            setHighSpeedMode(false);
            if (!HGApplication.enabled) {
                new Thread(new StepFileReader()).start();
            }
        }
    }

    /**
     * Acts only in realtime mode. It sends message 1 to ReadService's readHandler and message 102
     * to the data screen when those instances exist. In sync mode it returns at once, so callers
     * can invoke it without checking the mode.
     */
    public final void finish() {//实时读取数据完成后，继续循环
        if (!realtime) {
            return;
        }
        ReadService readService = ReadService.instance;
        if (readService != null) {
            readService.readHandler.sendEmptyMessage(1);
        }
        DataActivity acitvity = DataActivity.instance;
        if(acitvity != null){
            acitvity.handler.sendEmptyMessage(102);
        }
    }

}
