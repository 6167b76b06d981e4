/*
 * Drives a watch firmware update from download to Bluetooth DFU and shows its progress. Pressing
 * the update button checks battery, connection and download URL, and startDownload then fetches
 * one zip on a background thread. The download listener unpacks it into dfuDir and starts the
 * first DFU stage. The static updateType (1 to 4) and updateRetry carry the current stage and its
 * remaining attempts between callbacks of dfuListener, which chains BLE.zip, UI.zip, UI2.zip and
 * FW.zip, restarts failed stages and posts result codes to handler. onCreate must run first, as it
 * sets storageRoot and dfuDir, which every file path uses.
 */
package com.calvovia.hgck.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StatusBarHelper;
import app.ble.BleManager;
import app.ble.BleManager2;
import app.ble.result.IndexCallback;
import app.dfu.download.FileDownloadTask;
import app.dfu.progress.ProgressTextUpdater;
import app.dfu.progress.ProgressValueUpdater;
import app.sync.UpdateRequestTask;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import com.calvovia.hgck.service.DFUService;
import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.example.administrator.hgck_watch.HGApplication;
import com.example.administrator.hgck_watch.R;
import com.example.administrator.hgck_watch.View.LineProgressView;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceController;
import no.nordicsemi.android.dfu.DfuServiceInitiator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DFUActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static DFUActivity instance;
    /**
     * Attempts left for the running stage; onError decrements it and fails the whole update when
     * it reaches 0.
     */
    public static int updateRetry = 3;
    /**
     * Current DFU stage: 1 BLE.zip, 2 UI.zip, 3 UI2.zip, 4 FW.zip, and 0 after onDestroy. Every
     * dfuListener callback switches on it, so any other value makes the callbacks do nothing but
     * log.
     */
    public static int updateType;
    public LineProgressView bluetoothProgress;
    public LineProgressView firmwareProgress;
    public LineProgressView ui2Progress;
    public LineProgressView uiProgress;

    /**
     * Registered in onDownloadSuccess once the package is unpacked, and unregistered in onDestroy
     * and on confirmed exit.
     */
    public final DfuProgressListener dfuListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {
            StringBuilder sb = new StringBuilder();
            sb.append("onDeviceConnecting ");
            sb.append(DFUActivity.updateType);
            Log.d("DFUActivity", sb.toString());
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            StringBuilder sb = new StringBuilder();
            sb.append("onDfuCompleted ");
            sb.append(DFUActivity.updateType);
            Log.d("DFUActivity", sb.toString());
            // Each finished stage starts the next stage whose zip exists. A missing UI.zip jumps
            // straight to FW.zip through startFirmwareUpdate, skipping UI2.zip even if it is
            // present. With all four files the order is 1, 2, 3, then 4.
            int type = DFUActivity.updateType;
            if (type == 1) {
                if (DFUActivity.this.hasDfuFile("UI.zip")) {
                    DFUActivity.updateType = 2;
                    DFUActivity.this.startDfuService("UI.zip");
                    // The retry budget is set after the start call. With 2, a failing stage gets
                    // one restart before the update is reported as failed.
                    DFUActivity.updateRetry = 2;
                    return;
                }
                Log.d("DFUActivity", "UI.zip is not exists ");
                DFUActivity.startFirmwareUpdate(DFUActivity.this);
            } else if (type == 2) {
                if (DFUActivity.this.hasDfuFile("UI2.zip")) {
                    DFUActivity.updateType = 3;
                    DFUActivity.this.startDfuService("UI2.zip");
                    DFUActivity.updateRetry = 2;
                    return;
                }
                Log.d("DFUActivity", "UI2.zip is not exists ");
                DFUActivity.startFirmwareUpdate(DFUActivity.this);
            } else if (type == 3) {
                DFUActivity.startFirmwareUpdate(DFUActivity.this);
            } else if (type == 4) {
                // Only the firmware stage ends the whole update: code 94 shows the success layout,
                // and apply() writes the UpdateWatch flag asynchronously.
                Message message = Message.obtain();
                message.what = 94;
                DFUActivity.this.handler.sendMessage(message);
                SharedPreferences.Editor editor = DFUActivity.this.getSharedPreferences("UpdateWatch", Context.MODE_PRIVATE).edit();
                editor.putBoolean("update", true);
                editor.apply();
            }
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            StringBuilder sb = new StringBuilder();
            sb.append("onProgressChanged = ");
            sb.append(percent);
            sb.append(",speed =");
            sb.append(speed);
            sb.append(",updateType =");
            sb.append(DFUActivity.updateType);
            Log.d("DFUActivity", sb.toString());
            // The percent goes to the bar of the stage that is running, so each stage fills its
            // own bar from 0.
            int type = DFUActivity.updateType;
            if (type == 1) {
                DFUActivity activity = DFUActivity.this;
                DFUActivity.updateProgress(activity, activity.bluetoothProgress, percent);
            } else if (type == 2) {
                DFUActivity activity = DFUActivity.this;
                DFUActivity.updateProgress(activity, activity.uiProgress, percent);
            } else if (type == 3) {
                DFUActivity activity = DFUActivity.this;
                DFUActivity.updateProgress(activity, activity.ui2Progress, percent);
            } else if (type == 4) {
                DFUActivity activity = DFUActivity.this;
                DFUActivity.updateProgress(activity, activity.firmwareProgress, percent);
            }
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            StringBuilder sb = new StringBuilder();
            sb.append("onDfuProcessStarting ");
            sb.append(DFUActivity.updateType);
            Log.d("DFUActivity", sb.toString());
            // Only the first stage clears the bars, so that every bar starts from its reset text.
            // The UI2 bar is reset only when UI2.zip was unpacked.
            if (DFUActivity.updateType == 1) {
                DFUActivity activity = DFUActivity.this;
                DFUActivity.resetProgress(activity, activity.bluetoothProgress);
                DFUActivity activity2 = DFUActivity.this;
                DFUActivity.resetProgress(activity2, activity2.uiProgress);
                if (DFUActivity.this.hasDfuFile("UI2.zip")) {
                    DFUActivity activity3 = DFUActivity.this;
                    DFUActivity.resetProgress(activity3, activity3.ui2Progress);
                }
                DFUActivity activity4 = DFUActivity.this;
                DFUActivity.resetProgress(activity4, activity4.firmwareProgress);
            }
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            StringBuilder sb = new StringBuilder();
            sb.append("error = ");
            sb.append(error);
            sb.append(",errorType =");
            sb.append(errorType);
            sb.append(",message =");
            sb.append(message);
            sb.append(",updateType =");
            sb.append(DFUActivity.updateType);
            sb.append(",updateRetry = ");
            sb.append(DFUActivity.updateRetry);
            Log.d("DFUActivity", sb.toString());
            // Worked example for BLE.zip, which starts with 3: the first error leaves 2 and
            // restarts, the second leaves 1 and restarts, and the third reaches 0 and sends 93.
            // That makes three attempts in all, or two for stages that start with 2.
            DFUActivity.updateRetry = DFUActivity.updateRetry - 1;
            if (DFUActivity.updateRetry == 0) {
                Message failMessage = Message.obtain();
                failMessage.what = 93;
                DFUActivity.this.handler.sendMessage(failMessage);
                return;
            }
            // The same file is restarted without resetting updateRetry, so repeated errors drain
            // the one budget.
            int type = DFUActivity.updateType;
            if (type == 1) {
                DFUActivity.this.startDfuService("BLE.zip");
            } else if (type == 2) {
                DFUActivity.this.startDfuService("UI.zip");
            } else if (type == 3) {
                DFUActivity.this.startDfuService("UI2.zip");
            } else if (type == 4) {
                DFUActivity.this.startDfuService("FW.zip");
            }
        }
    };
    public LinearLayout failureLayout;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. Messages sent from the download thread or the DFU callbacks are therefore applied to
     * the views on the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            StringBuilder sb = new StringBuilder();
            sb.append("msg.what = ");
            sb.append(message.what);
            Log.d("DFUActivity", sb.toString());
            int what = message.what;
            // Starts the download without a click, but only if no update is running and a
            // non-empty URL is known.
            if (what == 10) {
                DFUActivity activity = DFUActivity.this;
                // an answer without a package (nothing newer) starts no download
                if (!activity.updating && MainActivity.watchUpdateDownloadUrl != null && !MainActivity.watchUpdateDownloadUrl.equals("")) {
                    activity.updating = true;
                    activity.startDownload(MainActivity.watchUpdateDownloadUrl);
                }
            } else if (what == 93) {
                DFUActivity.this.updating = false;
                DFUActivity.this.updateButton.setEnabled(true);
                DFUActivity.this.updatingLayout.setVisibility(View.GONE);
                DFUActivity.this.updateButton.setBackgroundResource(R.drawable.shape_green);
                DFUActivity activity = DFUActivity.this;
                activity.updateButton.setTextColor(activity.getResources().getColor(R.color.white));
                DFUActivity.this.updatingLayout.setVisibility(View.GONE);
                DFUActivity.this.failureLayout.setVisibility(View.VISIBLE);
            } else if (what == 94) {
                DFUActivity.this.updating = false;
                DFUActivity.this.updateButton.setEnabled(true);
                DFUActivity.this.updatingLayout.setVisibility(View.GONE);
                DFUActivity.this.updateButton.setBackgroundResource(R.drawable.shape_green);
                DFUActivity activity = DFUActivity.this;
                activity.updateButton.setTextColor(activity.getResources().getColor(R.color.white));
                ((LinearLayout) DFUActivity.this.findViewById(R.id.update_success_layout)).setVisibility(View.VISIBLE);
                DFUActivity.this.updateButton.setEnabled(true);
            } else if (what == 96) {
                DFUActivity.this.updating = false;
                DFUActivity.this.updateButton.setEnabled(true);
                DFUActivity.this.updateButton.setBackgroundResource(R.drawable.shape_green);
                DFUActivity activity = DFUActivity.this;
                activity.updateButton.setTextColor(activity.getResources().getColor(R.color.white));
                DFUActivity.this.updatingLayout.setVisibility(View.GONE);
                DFUActivity.this.failureLayout.setVisibility(View.VISIBLE);
            } else if (what == 97) {
                DFUActivity.this.updatingLayout.setVisibility(View.VISIBLE);
            } else if (what == 98) {
                DFUActivity.this.updating = false;
                DFUActivity.this.updateButton.setEnabled(true);
                DFUActivity.this.updateButton.setBackgroundResource(R.drawable.shape_green);
                DFUActivity activity = DFUActivity.this;
                activity.updateButton.setTextColor(activity.getResources().getColor(R.color.white));
                DFUActivity.this.failureLayout.setVisibility(View.VISIBLE);
            }
        }
    };
    public LinearLayout updatingLayout;
    public static String dfuDir;
    /**
     * Stays 0 until batteryListener receives its first reading; onClick gates on it.
     */
    public int batteryLevel;
    /**
     * What DownloadCallback reports the firmware download to.
     */
    public interface FirmwareDownloadListener extends FileDownloadTask.DownloadListener {
        void onDownloadFailed(Exception exc);

        void onDownloadSuccess(File file);
    }

    /**
     * onDestroy and ConfirmExitListener set this to null, and onDownloadSuccess relies on that
     * identity check to drop a download that finishes after the user has left.
     */
    public FileDownloadTask.DownloadListener downloadListener = new FirmwareDownloadListener() {
        public void onDownloadFailed(Exception exc) {
            StringBuilder sb = new StringBuilder();
            sb.append("onDownloadFailed = ");
            sb.append(exc.getMessage());
            Log.d("DFUActivity", sb.toString());
            // Code 98 makes handler restore the button and show the failure layout.
            Message message = Message.obtain();
            message.what = 98;
            DFUActivity.this.handler.sendMessage(message);
        }

        public void onDownloadSuccess(File file) {
            // The screen was left, or the update given up, while the download ran.
            if (DFUActivity.this.downloadListener != this) {
                return;
            }
            boolean unzipped;
            StringBuilder sb = new StringBuilder();
            sb.append("onDownloadSuccess = ");
            sb.append(file.getName());
            Log.d("DFUActivity", sb.toString());
            Message message = Message.obtain();
            message.what = 99;
            DFUActivity.this.handler.sendMessage(message);
            String str = "unzipFile Exception";
            // Rebuilt from storageRoot and the downloaded file's name, which matches the savePath
            // and fileName that startDownload passed to FileDownloadTask.
            String zipPath = DFUActivity.storageRoot + "/" + file.getName();
            try {
                StringBuilder sb2 = new StringBuilder();
                sb2.append("开始解压的文件：");
                sb2.append(zipPath);
                sb2.append(",解压的目标路径：");
                sb2.append(DFUActivity.dfuDir);
                Log.e("DFUActivity", sb2.toString());
                File targetDir = new File(DFUActivity.dfuDir);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                FileInputStream fileInputStream = new FileInputStream(zipPath);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                // A 1 MiB buffer reused for every entry.
                byte[] buffer = new byte[1048576];
                while (nextEntry != null) {
                    if (!nextEntry.isDirectory()) {
                        String name = nextEntry.getName();
                        // entries are flattened into the target directory
                        String fileName = name.substring(name.lastIndexOf("/") + 1);
                        // An entry such as fw/BLE.zip becomes dfuDir/BLE.zip. If two entries share
                        // a last name, the later one overwrites the earlier.
                        File outFile = new File(DFUActivity.dfuDir + File.separator + fileName);
                        // Any file left from an earlier run is replaced, so hasDfuFile only sees
                        // this package's files.
                        if (outFile.exists()) {
                            outFile.delete();
                        }
                        outFile.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            // read returns -1 at the end of the current entry rather than the end
                            // of the archive, so this loop copies one entry and getNextEntry moves
                            // on.
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        fileOutputStream.close();
                    }
                    nextEntry = zipInputStream.getNextEntry();
                }
                zipInputStream.close();
                // The archive is deleted only after every entry was written. On an exception it
                // stays where it was downloaded.
                File zipFile = new File(zipPath);
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                unzipped = true;
            } catch (Exception e2) {
                e2.printStackTrace();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(e2.toString());
                Log.e("DFUActivity", sb3.toString());
                unzipped = false;
            }
            Message resultMessage = Message.obtain();
            if (unzipped) {
                resultMessage.what = 97;
                DFUActivity.this.handler.sendMessage(resultMessage);
                DFUActivity activity = DFUActivity.this;
                DfuProgressListener listener = activity.dfuListener;
                // register the progress broadcast receiver once
                DfuServiceListenerHelper.registerProgressListener(activity, listener);
                // The first stage is BLE.zip with three attempts. If BLE.zip is absent, only a log
                // line follows and no DFU stage is started.
                if (DFUActivity.this.hasDfuFile("BLE.zip")) {
                    DFUActivity.updateType = 1;
                    DFUActivity.this.startDfuService("BLE.zip");
                    DFUActivity.updateRetry = 3;
                    return;
                }
                str = "BLE.zip is not exists ";
                Log.d("DFUActivity", str);
            } else {
                resultMessage.what = 96;
                DFUActivity.this.handler.sendMessage(resultMessage);
                str = "unzip fail";
                Log.d("DFUActivity", str);
            }
        }
    };
    public TextView updateButton;
    public DfuServiceController dfuController;
    public boolean updating = false;
    public BleManager deviceManager;
    public ImageView backButton;
    public static String storageRoot;

    /**
     * Confirm button of the exit dialog: tears down the whole update before leaving.
     */
    class ConfirmExitListener implements View.OnClickListener {
        public final Dialog dialog;

        public ConfirmExitListener(Dialog dialog) {
            this.dialog = dialog;
        }

        public void onClick(View view) {
            // Nulling the listener makes a download still in progress return early in
            // onDownloadSuccess instead of starting DFU.
            DFUActivity.this.downloadListener = null;
            DfuServiceListenerHelper.unregisterProgressListener(DFUActivity.this, DFUActivity.this.dfuListener);
            // dfuController belongs to the most recently started stage. It is null if no stage was
            // ever started.
            if (DFUActivity.this.dfuController != null) {
                DFUActivity.this.dfuController.abort();
            }
            if (DFUService.instance != null) {
                DFUService.instance.stopSelf();
            }
            DFUActivity.this.finish();
            this.dialog.dismiss();
        }
    }

    /**
     * Every stage decision goes through this check of dfuDir. Any exception, for example a failure
     * building the path, counts as a missing file.
     */
    public final boolean hasDfuFile(String str) {
        try {
            File file = new File(DFUActivity.dfuDir + "/" + str);
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" file.exists() = ");
            sb.append(file.exists());
            Log.d("DFUActivity", sb.toString());
            return file.exists();
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Stores each battery reading from BleManager2. onClick refuses to update on a low or missing
     * reading.
     */
    public IndexCallback batteryListener = new IndexCallback() {
        @Override
        public void onIndex(int battery) {
            DFUActivity.this.batteryLevel = battery;
            StringBuilder sb = new StringBuilder();
            sb.append("battery = ");
            sb.append(DFUActivity.this.batteryLevel);
            Log.d("DFUActivity", sb.toString());
        }
    };

    /**
     * Posting to the view queues the change for the UI thread, whichever thread calls this.
     */
    public static void updateProgress(DFUActivity activity, LineProgressView progressView, int progress) {
        progressView.post(new ProgressValueUpdater(activity, progressView, progress));
    }

    /**
     * Final stage, with two attempts. If FW.zip is missing, the whole update is reported as failed
     * with 93, even when earlier stages completed.
     */
    public static void startFirmwareUpdate(DFUActivity activity) {
        if (activity.hasDfuFile("FW.zip")) {
            updateType = 4;
            activity.startDfuService("FW.zip");
            updateRetry = 2;
        } else {
            Log.d("DFUActivity", "FW.zip is not exists ");
            Message message = Message.obtain();
            message.what = 93;
            activity.handler.sendMessage(message);
        }
    }

    /**
     * Posts ProgressTextUpdater to the view's queue in the same way that updateProgress posts its
     * value update.
     */
    public static void resetProgress(DFUActivity activity, LineProgressView progressView) {
        progressView.post(new ProgressTextUpdater(activity, progressView));
    }

    /**
     * Depth-first removal: files are deleted, subdirectories are recursed into, and the directory
     * itself is deleted last. Nothing happens if the path is absent or is a plain file.
     */
    public static void deleteDirectory(File paramFile) {
        if ((paramFile.exists()) && (paramFile.isDirectory())) {
            File[] listFile = paramFile.listFiles();
            for (File currFile: listFile) {
                if (currFile.isFile()) {
                    currFile.delete();
                } else if (currFile.isDirectory()) {
                    deleteDirectory(currFile);
                }
            }
            paramFile.delete();
        }
    }

    /**
     * dfuDir is cleared first so that files left from an earlier package can't pass hasDfuFile.
     */
    public final void startDownload(String firmwarePath) {
        File file = new File(dfuDir);
        deleteDirectory(file);
        String filePath = storageRoot;
        // The URL, path, name and listener are static fields of one shared FileDownloadTask and
        // must all be set before its thread starts. Each call runs the same instance on a new
        // thread.
        FileDownloadTask.DownloadListener listener = this.downloadListener;
        if (FileDownloadTask.instance == null) {
            FileDownloadTask.instance = new FileDownloadTask();
        }
        FileDownloadTask.url = firmwarePath;
        FileDownloadTask.savePath = filePath;
        FileDownloadTask.fileName = "watchDFU.zip";
        FileDownloadTask.listener = listener;
        FileDownloadTask fileDownloadTask = FileDownloadTask.instance;
        new Thread(fileDownloadTask).start();
    }

    @Override
    public void onClick(View paramView) {
        // The back icon routes to confirmExit. The update button runs the checks below in order,
        // and any other view is ignored.
        int id = paramView.getId();
        int i = R.id.dfu_back;
        if (id != i) {
            i = R.id.update_Button;
            if (id != i) {
                return;
            }
            // A reading below 1, including the unset default of 0, is refused with a toast.
            // Example: 0 before the first onIndex is refused.
            if (batteryLevel < 1) {
                Toast.makeText(this, "已断开连接", Toast.LENGTH_LONG).show();
                return;
            }
            // A reading of 19 is refused here and 20 passes.
            if (batteryLevel < 20) {
                Toast.makeText(this, "电量需要大于20%", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                updateButton.setEnabled(false);
                updateButton.setBackgroundResource(R.drawable.shape_gray);
                updateButton.setTextColor(getResources().getColor(R.color.hint_gray));
                Log.d("DFUActivity", "watchUpdateDownLoadUrl = " + MainActivity.watchUpdateDownloadUrl);
                // This check also fails while a DFU stage runs, because startDfuService clears the
                // flag.
                if (!HGApplication.connected) {
                    ((TextView) findViewById(R.id.dfu_tip)).setText(R.string.bluethooth_connect_fail);
                    updateButton.setEnabled(true);
                    updateButton.setBackgroundResource(R.drawable.shape_green);
                    updateButton.setTextColor(getResources().getColor(R.color.white));
                    return;
                }
                // update info was fetched for another device: request it again
                if (!HGApplication.watchMac.equals(UpdateRequestTask.watchMac)) {
                    ((TextView) findViewById(R.id.dfu_tip)).setText(R.string.get_upgrading_info);
                    // The stale URL is dropped and the button stays disabled. After this, only
                    // handler's code-10 branch starts a download without another click.
                    MainActivity.watchUpdateDownloadUrl = null;
                    new Thread(new UpdateRequestTask(this)).start();
                    return;
                }
                if (MainActivity.watchUpdateDownloadUrl == null || MainActivity.watchUpdateDownloadUrl.equals("")) {
                    ((TextView) findViewById(R.id.dfu_tip)).setText(R.string.download_url_null);
                    updateButton.setEnabled(true);
                    updateButton.setBackgroundResource(R.drawable.shape_green);
                    updateButton.setTextColor(getResources().getColor(R.color.white));
                    return;
                }
                // Set before the download starts so that leaving now goes through the exit dialog.
                this.updating = true;
                startDownload(MainActivity.watchUpdateDownloadUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            confirmExit();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Log.d("DFUActivity", "onCreate");
        super.onCreate(bundle);
        // Set before anything else so other code reading instance sees this screen.
        instance = this;
        setContentView(R.layout.activity_dfu);
        StatusBarHelper.getInstance().init(this);
        StatusBarHelper.getInstance().setStatusBarColor(this, R.color.white);
        StatusBarHelper.getInstance().setLightStatusBar(this, true);
        ImageView imageView = findViewById(R.id.dfu_back);
        this.backButton = imageView;
        imageView.setOnClickListener(this);
        TextView textView = findViewById(R.id.update_Button);
        this.updateButton = textView;
        textView.setOnClickListener(this);
        this.bluetoothProgress = findViewById(R.id.progressbar_bluetooth);
        this.uiProgress = findViewById(R.id.progressbar_ui);
        this.ui2Progress = findViewById(R.id.progressbar_ui_2);
        this.firmwareProgress = findViewById(R.id.progressbar_firmware);
        this.updatingLayout = findViewById(R.id.updating_layout);
        this.failureLayout = findViewById(R.id.update_failure_layout);
        this.deviceManager = BleManager.getInstance();
        BleManager2 batteryManager = BleManager2.getInstance();
        // BleManager2 is a shared instance, and the contains check keeps a re-created activity
        // from adding the same listener twice.
        if (!batteryManager.intListeners.contains(batteryListener)) {
            batteryManager.intListeners.add(batteryListener);
        }
        batteryManager.readBattery();
        BleManager2.getInstance().readBattery();
        // storageRoot and dfuDir are static and set only here, so startDownload, the unzip and
        // hasDfuFile all depend on onCreate having run.
        storageRoot = Environment.getExternalStorageDirectory().getPath();
        StringBuilder sb = new StringBuilder();
        sb.append(storageRoot);
        sb.append("/watchDFU");
        dfuDir = sb.toString();
    }

    public final void startDfuService(String firmwarePath) {
        StringBuilder sb = new StringBuilder();
        sb.append("startDFUService ");
        sb.append(firmwarePath);
        sb.append(",updateType = ");
        sb.append(updateType);
        Log.d("DFUActivity", sb.toString());
        // Marks the watch as disconnected while DFU runs, so onClick's connection check fails
        // until other code sets it again.
        HGApplication.connected = false;
        BluetoothDevice device = deviceManager.getCurrentDevice().device;
        String mac = device.getAddress();
        String name = device.getName();
        // Receipt notifications are turned on. With the value 8 below, the library asks the device
        // to acknowledge every 8 data packets.
        Boolean prnEnabled = Boolean.valueOf(true);
        StringBuilder path = new StringBuilder();
        path.append(dfuDir);
        path.append("/");
        path.append(firmwarePath);
        File file = new File(path.toString());
        Uri fileUri = Uri.fromFile(file);
        String absFile = file.getAbsolutePath();
        // start() sends these as the service's extras and starts it in the foreground on API 26+.
        this.dfuController = new DfuServiceInitiator(mac).setDeviceName(name).setDisableNotification(true)
                .setForeground(true).setKeepBond(true).setMtu(517)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                .setPacketsReceiptNotificationsEnabled(prnEnabled).setPacketsReceiptNotificationsValue(8)
                .setZip(fileUri, absFile).start(this, DFUService.class);
        // Each stage replaces dfuController, and ConfirmExitListener aborts through it.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("controller = ");
        sb2.append(this.dfuController);
        Log.d("DFUActivity", sb2.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to 0 makes any late DFU callback match no stage branch. The nulled download
        // listener drops a late download in the same way.
        updateType = 0;
        this.downloadListener = null;
        instance = null;
        DfuServiceListenerHelper.unregisterProgressListener(this, this.dfuListener);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key gets the same confirmation as the back icon.
        if (i == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A dialog is shown only while an update runs. Otherwise the screen closes at once.
     */
    public final void confirmExit() {
        if (this.updating) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.confirm_update_dialog, null);
            TextView cancelView = dialogView.findViewById(R.id.code_cancel);
            TextView confirmView = dialogView.findViewById(R.id.code_right);
            // Not cancelable, so only the two buttons close the dialog. Cancel just dismisses it
            // and leaves the update running.
            AlertDialog dialog = builder.setView(dialogView).setCancelable(false).create();
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.show();
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            confirmView.setOnClickListener(new ConfirmExitListener(dialog));
            return;
        }
        finish();
    }
}
