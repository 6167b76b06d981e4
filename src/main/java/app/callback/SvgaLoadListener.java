/*
 * Shows a parsed SVGA animation in the given image view once parsing completes, starting playback
 * and then stopping it at once; parse errors are ignored.
 */
package app.callback;

import com.example.administrator.hgck_watch.Activity.MainActivity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaLoadListener implements SVGAParser.ParseCompletion {

    public final SVGAImageView imageView;

    public SvgaLoadListener(MainActivity activity, SVGAImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem);
        imageView.setImageDrawable(drawable);
        // Stop follows start directly, so the animation does not keep playing after this callback.
        imageView.startAnimation();
        imageView.stopAnimation();
    }

    @Override
    public void onError() {

    }
}
