/*
 * Starts a file download when run. It reads the static url, savePath, fileName and listener,
 * builds a GET request and enqueues it on its own OkHttpClient with a DownloadCallback that writes
 * the body to disk. The static fields are read only when run is called, so they must be set before
 * that.
 */
package app.dfu.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Call;

public class FileDownloadTask implements Runnable {
    public static String url;
    public static String savePath;
    public static FileDownloadTask instance;
    public static String fileName;
    public static DownloadListener listener;

    /**
     * This interface declares no methods, and DownloadCallback casts it to
     * DFUActivity.FirmwareDownloadListener.
     */
    public static interface DownloadListener {
    }

    public final OkHttpClient client = new OkHttpClient();

    @Override
    public void run() {
        // 创建一个 Request
        Request.Builder requestBuilder = new Request.Builder();
        String requestUrl = url;
        String dir = savePath;
        String name = fileName;
        DownloadListener listener = FileDownloadTask.listener;
        requestBuilder.url(requestUrl);
        final Request request = requestBuilder.build();

        // 创建一个Call
        final Call call = client.newCall(request);
        // 开始异步请求
        call.enqueue(new DownloadCallback(this, listener, dir, name));
    }

}
