/*
 * Receives the result of an OkHttp download and writes the response body to fileName inside
 * saveDir, creating that directory first if needed. Success, a non-2xx response and exceptions
 * while copying are reported to the listener, which is cast to
 * DFUActivity.FirmwareDownloadListener. The input and output streams are closed in the finally
 * block on both outcomes. FileDownloadTask creates one of these for each request it enqueues.
 */
package app.dfu.download;

import android.util.Log;

import com.calvovia.hgck.activity.DFUActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DownloadCallback implements Callback {
    /**
     * The FileDownloadTask argument is not stored.
     */
    public DownloadCallback(FileDownloadTask fileDownloaderTask, FileDownloadTask.DownloadListener downloadListener, String dir, String name) {
        this.listener = downloadListener;
        this.saveDir = dir;
        this.fileName = name;
    }

    public final FileDownloadTask.DownloadListener listener;
    public final String saveDir;
    public final String fileName;

    /**
     * This handles network-level failures. The cast requires the listener to be a
     * FirmwareDownloadListener, or ClassCastException is thrown.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((DFUActivity.FirmwareDownloadListener) this.listener).onDownloadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        FileOutputStream fos = null;
        // The body is copied in chunks of up to 2048 bytes.
        byte[] buffer = new byte[2048];
        int len;
        File file = new File(this.saveDir);
        // If the directory cannot be created, the FileOutputStream constructor inside the try
        // throws, and the catch reports that failure.
        if (!file.exists()) {
            file.mkdirs();
        }
        File targetFile = new File(file, this.fileName);
        try {
            // Codes outside 200–299 throw here so the catch reports them with the code in the
            // message, and no file is opened.
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();
            Log.d("DownloadUtil", "total = " + total);
            fos = new FileOutputStream(targetFile);
            long sum = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                sum += (long) len;
                // Progress is sum over total times 100. For example, 1024 of 4096 bytes logs 25.
                Log.d("DownloadUtil", "progress = " + ((int) ((((float) sum) * 1.0f) / ((float) total) * 100.0f)) + ",sum = " + sum);
            }
            // The flush runs before onDownloadSuccess, so the listener is called only after every
            // chunk has been written.
            fos.flush();
            ((DFUActivity.FirmwareDownloadListener) this.listener).onDownloadSuccess(targetFile);
        } catch (Exception e) {
            ((DFUActivity.FirmwareDownloadListener) this.listener).onDownloadFailed(e);
        } finally {
            // Errors while closing are only printed, because the listener has already been called
            // by this point.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
