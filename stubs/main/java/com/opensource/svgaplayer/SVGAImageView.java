// A stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer), used because no registry serves it: an
// ImageView that shows its SVGADrawable's placeholder frame; starting and stopping only keep the playing state,
// since no frames are rendered.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public enum FillMode { Backward, Forward }

    public FillMode fillMode = FillMode.Forward;
    public boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFillMode(FillMode fillMode) {
        this.fillMode = fillMode;
    }

    public void startAnimation() {
        isAnimating = true;
    }

    public void stopAnimation() {
        isAnimating = false;
    }
}
