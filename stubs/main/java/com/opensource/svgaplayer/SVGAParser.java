// A stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer), used because no registry serves it: checks that
// an .svga file is in the assets and hands an SVGAVideoEntity (or the failure) to the callback on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, final ParseCompletion callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Any readable asset completes here; SVGAPlayer parses it on a worker thread, failing bad
        // data.
        try (InputStream ignored = context.getAssets().open(name)) {
            main.post(() -> callback.onComplete(new SVGAVideoEntity()));
        } catch (IOException e) {
            main.post(callback::onError);
        }
    }
}
