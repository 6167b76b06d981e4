/*
 * Plays a frame-by-frame loading animation in an ImageView from an array resource of drawable ids,
 * using one shared instance. startAnimation must come first: it loads the frame ids, creates the
 * Handler, shows frame 0 and prepares a bitmap the size of the first frame for later decodes to
 * reuse. resume then starts a runnable that reposts itself and advances one frame every frameDelay
 * ms while running is true. pause clears running, and on the next tick the loop stops and calls
 * the listener.
 */
package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.widget.ImageView;

import com.example.administrator.hgck_watch.R;

import java.lang.ref.SoftReference;

public class LoadingAnimator {

    public static LoadingAnimator instance;

    public interface AnimationEndListener {
        void onStopped();
    }

    public boolean running;
    public boolean scheduled;
    public Context context;
    public int arrayResId = R.array.loading_anim;

    /**
     * Held softly so the animator does not keep the view alive; once the reference is cleared, the
     * next tick ends the loop.
     */
    public SoftReference<ImageView> imageView;
    public int frameIds[];
    public int frameIndex;
    public int frameDelay;
    public Handler handler;
    public Bitmap frameBitmap = null;
    public BitmapFactory.Options decodeOptions;

    public AnimationEndListener listener;

    public static LoadingAnimator startAnimation(Context context, int arrayResId, int frameDelay, ImageView view) {
        if (instance == null) {
            instance = new LoadingAnimator();
        }

        instance.context = context;
        instance.arrayResId = arrayResId;
        instance.frameDelay = frameDelay;
        instance.initFrameIds();

        instance.imageView = new SoftReference<>(view);
        instance.running = false;
        instance.scheduled = false;

        // An empty frame array throws here, and the cast below needs the first frame to be a
        // bitmap drawable.
        view.setImageResource(instance.frameIds[0]);
        BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
        Bitmap originalBitmap = drawable.getBitmap();
        instance.frameBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        instance.decodeOptions = new BitmapFactory.Options();
        // inBitmap makes each decode write into frameBitmap instead of allocating a new bitmap.
        // This works only while each frame fits in it, so the frames should match the first
        // frame's size.
        instance.decodeOptions.inBitmap = instance.frameBitmap;
        instance.decodeOptions.inMutable = true;
        instance.decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        instance.decodeOptions.inJustDecodeBounds = false;
        instance.decodeOptions.inSampleSize = 1;
        return instance;
    }

    public LoadingAnimator() {
    }

    public synchronized void resume() {
        running = true;
        // scheduled stays true while a loop is posted, so a second resume only turns running back
        // on and does not start a second loop.
        if (scheduled) return;

        Runnable animator = new Runnable() {
            @Override
            public void run() {
                ImageView view = imageView.get();
                if (!running || view == null) {
                    scheduled = false;
                    if (listener != null)
                        listener.onStopped();
                    return;
                }

                scheduled = true;
                // Reposting before drawing keeps the pace at frameDelay. While the view is not
                // shown, frames are skipped but the schedule keeps running.
                handler.postDelayed(this, frameDelay);

                if (view.isShown()) {
                    frameIndex++;
                    // frameIndex starts at -1, so the first tick shows index 0, and later ticks
                    // wrap back to 0 after the last frame.
                    if (frameIndex >= frameIds.length) {
                        frameIndex = 0;
                    }
                    int newFrameId = frameIds[frameIndex];

                    if (frameBitmap != null) {
                        Bitmap newFrameBitmap = null;
                        try {
                            newFrameBitmap = BitmapFactory.decodeResource(view.getResources(), newFrameId, decodeOptions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (newFrameBitmap != null) {
                            view.setImageBitmap(newFrameBitmap);
                        } else {
                            view.setImageResource(newFrameId);
                            frameBitmap.recycle();
                            frameBitmap = null;
                        }
                    } else {
                        view.setImageResource(newFrameId);
                    }
                }
            }
        };

        handler.post(animator);
    }

    public synchronized void pause() {
        running = false;
    }

    private void initFrameIds() {
        // new Handler() binds to the calling thread's Looper, so startAnimation must run on a
        // thread that has one.
        handler = new Handler();
        //获取资源图片
        TypedArray ta = context.getResources().obtainTypedArray(arrayResId);
        int len = ta.length();
        int[] resId = new int[ta.length()];
        for (int i = 0; i < len; i++) {
            resId[i] = ta.getResourceId(i, 0);
        }
        ta.recycle();
        frameIds = resId;
        frameIndex = -1;
    }
}
