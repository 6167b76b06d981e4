/*
 * Captures the whole scrollable content of a ScrollView into a bitmap, writes it to one fixed file
 * under screenshotDir, and opens the system share chooser for that file. The context given to the
 * constructor supplies the content resolver and starts the chooser. When both the app's target SDK
 * and the device are Android 7.0 or newer, the file is registered in MediaStore and shared by
 * content Uri; otherwise it is shared by file Uri.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ScrollView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenshotHelper {
    public Context context;

    public String screenshotDir = "/sdcard/Pictures/Screenshots/";
    public String shareFileName = "hgckShare.jpg";

    public void shareScrollScreenshot(ScrollView scrollView) {
        // 全截图
        int h = 0;
        // Summing child heights gives the full content height, not the visible height: a 3000 px
        // child inside a 1200 px tall view yields a 3000 px tall bitmap. With no children h stays
        // 0, and createBitmap throws.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(screenshotDir + shareFileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, nothing is written and no share is started.
            return;
        }
        if (null != out) {
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);   //PNG无损压缩
                out.flush();
                out.close();
            } catch (IOException e) {
                Log.d("ScreenScrollView", "get full screen IOException " + e.getMessage());
            }
        }

        // start a new activity
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        Uri uri;
        File venturCase = new File(screenshotDir + shareFileName);
        // A null result from insertImage, or a failed insert, leaves the stream extra null.
        if (targetSdkVersion >= Build.VERSION_CODES.N
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // android7.0及以上
            try {
                String inserted = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        venturCase.getAbsolutePath(), shareFileName, null);
                uri = inserted != null ? Uri.parse(inserted) : null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                uri = null;
            }
        } else {
            uri = Uri.fromFile(new File(venturCase.getPath()));
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        shareIntent.setType("image/*");
        context.startActivity(Intent.createChooser(shareIntent, "分享到："));
    }

    public ScreenshotHelper(Context context) {
        this.context = context;
    }
}
