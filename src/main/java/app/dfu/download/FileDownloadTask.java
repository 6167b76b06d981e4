package app.dfu.download;

import e.d0;
import e.f0;
import e.f_2;
import e.o0.g.e_2;

/**
 * url, savePath, fileName and listener are static and read when run starts, so they must be set
 * beforehand.
 */
public class FileDownloadTask implements Runnable {
    public static String url;
    public static String savePath;
    public static FileDownloadTask instance;
    public static String fileName;
    public static DownloadListener listener;

    public static interface DownloadListener {
    }

    public final d0 client = new d0();

    @Override
    public void run() {
        // 创建一个 Request
        f0.a_2 requestBuilder = new f0.a_2();
        String requestUrl = url;
        String dir = savePath;
        String name = fileName;
        DownloadListener listener = FileDownloadTask.listener;
        requestBuilder.g(requestUrl);
        final f0 request = requestBuilder.b();

        // 创建一个Call
        final f_2 call = client.a(request);
        // 开始异步请求
        ((e_2) call).n(new DownloadCallback(this, listener, dir, name));
    }

}
