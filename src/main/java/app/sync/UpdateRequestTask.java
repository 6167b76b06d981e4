/*
 * Asks the update server whether a newer watch version exists for the paired watch and passes the
 * answer to any open screens. run makes a blocking network call: it checks for an active network,
 * reads the watch MAC from the Mac preferences and looks up its model in device_info. It then
 * posts the mac, the current watch version and the model to getNewJarInfo. The JSON reply is
 * parsed into UpdateInfo; on success the download URL and version go into static fields, and
 * message 10 is sent to whichever of DeviceActivity, MainActivity and DFUActivity is alive. Any
 * failure along the way returns with nothing published.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Message;
import android.util.Log;

import app.database.WatchDbHelper;

import com.calvovia.hgck.activity.DFUActivity;
import com.example.administrator.hgck_watch.Activity.DeviceActivity;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 升级请求,请求服务器是否有新的手表版本.
 *
 *
 */
public class UpdateRequestTask implements Runnable{
    public Context context;
    public String deviceModel = "";
    /**
     * These are static and shared by all instances. watchMac is set on each run that gets past the
     * network check, and newVersion is set only after a parsed reply.
     */
    public static String watchMac = null;
    public static String newVersion = null;
    public OkHttpClient client = new OkHttpClient();

    static {
        MediaType.parse("application/json; charset=utf-8");
    }


    /*
     * 返回的升级信息实体类对应的字段 版本号和链接
     */

    public class UpdateInfo {
        public String version;  //最新版本号
        public String downloadUrl; //最新版本下载地址
    }

    /*
     * 构造方法
     */
    public UpdateRequestTask(Context context) {
        this.context = context;
        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString();
    }

    /*
     * 启动升级发起http请求.
     */
    public void run() {

        // A null context or no active network both count as offline, and run stops before touching
        // preferences or the database.
        NetworkInfo networkInfo = null;
        if (context != null) {
            ConnectivityManager con=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = con.getActiveNetworkInfo();
        }
        boolean connected;
        if(networkInfo != null){
            connected = networkInfo.isAvailable();
        }else{
            connected = false;
        }

        if (!connected){
            Log.d("UpdateRequestTask"," 网络未连接");
            return;
        }


        //获取当前连接的手表的mac
        SharedPreferences sp_name_mac = context.getSharedPreferences("Mac", Context.MODE_PRIVATE);
        // Defaults to an empty string when no watch MAC was saved.
        watchMac = sp_name_mac.getString("device_mac", "");

        WatchDbHelper dbHelper = new WatchDbHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String[] device_info_column = {"device_name", "device_military", "device_civil"};
        Cursor cursor = db.query("device_info", device_info_column, "device_mac==?", new String[]{watchMac}, null, null, null);
        //型号index
        int deviceModelIndex = cursor.getColumnIndex("device_civil");

        if (cursor.getCount() > 0) {
            // When several rows share one MAC, the last row read wins. When none match,
            // deviceModel keeps its previous value, which is the empty string for a new task.
            while (cursor.moveToNext()) {
                deviceModel = cursor.getString(deviceModelIndex);
            }
        }
        cursor.close();
        dbHelper.close();

        Log.d("UpdateRequestTask", (new StringBuilder()).append("update , deviceModel = ").append(deviceModel).append(", watchVersion = ").append(HGApplication.watchVersion).toString());

        // The request needs both the model and the version the watch reported, so without either
        // one there is nothing to ask.
        if (deviceModel == null || deviceModel.equals("")) {
            return;
        }
        if (HGApplication.watchVersion == null || HGApplication.watchVersion.equals("")) {
            return;
        }


        RequestBody body = new FormBody.Builder()
                .add("mac", watchMac)
                .add("version", HGApplication.watchVersion)
                .add("model", deviceModel)
                .build();
        // The Connection: close header asks the server to drop the socket after this one exchange
        // rather than keep it open for reuse.
        Request requestOld = new Request.Builder().url(HGApplication.infoServerUrl + "/springbootdownload/getNewJarInfo")
                .post(body)
                .addHeader("Connection","close")
                .build();
        Log.d("UpdateRequestTask", (new StringBuilder()).append("watch request = ").append(requestOld.toString()).toString());

        UpdateInfo updateInfo = null;
        // try-with-resources closes the response whatever happens. Any exception, including one
        // thrown by the log line below when Gson parses the body to null, lands in a catch and
        // leaves updateInfo null.
        try (Response responseOld = client.newCall(requestOld).execute()) {
            ResponseBody responseBods = responseOld.body();
            String strBody = responseBods.string();
            Log.d("UpdateRequestTask", " UpdateResponse = " + strBody);
            Gson g = new Gson();
            // Gson fills version and downloadUrl by matching JSON keys to the field names. Unknown
            // keys are ignored and missing ones stay null.
            updateInfo = g.fromJson(strBody, UpdateInfo.class);
            Log.d("UpdateRequestTask", updateInfo.version + " downloadUrl = " + updateInfo.downloadUrl);
        } catch (SocketTimeoutException e) {
            Log.e("UpdateRequestTask", (new StringBuilder()).append("SocketTimeoutException,").append(e.getMessage()).toString());
            updateInfo = null;
        } catch (Exception e) {
            Log.e("UpdateRequestTask", (new StringBuilder()).append("Exception,").append(e.getMessage()).toString());
            updateInfo = null;
        }
        if (updateInfo == null) {
            return;
        }
        MainActivity.watchUpdateDownloadUrl = updateInfo.downloadUrl;
        Log.d("UpdateRequestTask", updateInfo.version + ",watchUpdateDownLoadUrl " + MainActivity.watchUpdateDownloadUrl);
        newVersion = updateInfo.version;


        // Only DeviceActivity receives the version string in obj, while all three handlers get
        // what 10. Each screen is checked on its own because any of them may be closed.
        if (DeviceActivity.instance != null) {
            if (DeviceActivity.instance.messageHandler != null) {
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = updateInfo.version;
                DeviceActivity.instance.messageHandler.sendMessage(msg);
            }
        }

        if (MainActivity.instance != null) {
            if (MainActivity.instance.handler != null) {
                Message msg = Message.obtain();
                msg.what = 10;
                MainActivity.instance.handler.sendMessage(msg);
            }
        }

        if (DFUActivity.instance != null) {
            if (DFUActivity.instance.handler != null) {
                Message msg = Message.obtain();
                msg.what = 10;
                DFUActivity.instance.handler.sendMessage(msg);
            }
        }
    }

}
