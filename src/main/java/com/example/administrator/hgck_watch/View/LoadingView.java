/*
 * Draws a five-bar loading animation that advances one step per draw pass and schedules its own
 * next pass. onDraw paints each bar at its current lift, then moves the lifts: each bar bounces
 * between 0 and about maxOffset. Each later bar begins once the bar before it has risen four
 * steps, which gives a staggered wave. Offsets, direction flags and start flags persist in fields
 * between frames, so each frame continues from where the last one stopped.
 */
package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.hgck_watch.R;

public class LoadingView extends View {
    public Paint paint;
    public int frameDelay = 90;
    /**
     * These pixel defaults are always replaced in the constructor by dimension resources. baseY is
     * where a resting bar's span begins, each bar is barLength tall and barWidth wide, and bar n
     * sits n times barSpacing right of barLeft.
     */
    public float baseY = 120.0F;
    public float barLeft = 12.0F;
    public float barLength = 81.0F;
    public float barWidth = 15.0F;
    public float barSpacing = 21.0F;
    public float maxOffset = 36.0F;
    public float stepSize = 6.0F;
    /**
     * Whole-pixel lift of each bar. Every step adds or subtracts stepSize and truncates to int, so
     * with a stepSize of 2.5 a bar rises 2, 4, 6 rather than 2.5, 5, 7.5.
     */
    public int offset1 = 0;
    public int offset2 = 0;
    public int offset3 = 0;
    public int offset4 = 0;
    public int offset5 = 0;
    public boolean rising1 = true;
    public boolean rising2 = true;
    public boolean rising3 = true;
    public boolean rising4 = true;
    public boolean rising5 = true;
    /**
     * Bars 2 to 5 rest until their flag is set. No code clears these flags, so a started bar keeps
     * bouncing for the life of the view.
     */
    public boolean started2 = false;
    public boolean started3 = false;
    public boolean started4 = false;
    public boolean started5 = false;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getDimension converts each resource to pixels for the screen density, so the bar
        // geometry scales with the display.
        this.baseY = getResources().getDimension(R.dimen.dp_40);
        this.barLeft = getResources().getDimension(R.dimen.dp_4);
        this.maxOffset = getResources().getDimension(R.dimen.dp_12);
        this.stepSize = getResources().getDimension(R.dimen.dp_2);
        this.barLength = getResources().getDimension(R.dimen.dp_27);
        this.barWidth = getResources().getDimension(R.dimen.dp_5);
        this.barSpacing = getResources().getDimension(R.dimen.dp_7);

        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
        this.paint.setColor(getResources().getColor(R.color.text_green));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each rectangle spans from baseY to baseY minus barLength, both shifted up by that bar's
        // offset, and its x position grows by barSpacing per bar.
        canvas.drawRect(this.barLeft, this.baseY - this.offset1, this.barLeft + this.barWidth, this.baseY - this.barLength - this.offset1, this.paint);
        canvas.drawRect(this.barLeft + this.barSpacing, this.baseY - this.offset2, this.barLeft + this.barWidth + this.barSpacing, this.baseY - this.barLength - this.offset2, this.paint);
        canvas.drawRect(this.barLeft + this.barSpacing * 2.0F, this.baseY - this.offset3, this.barLeft + this.barWidth + this.barSpacing * 2.0F, this.baseY - this.barLength - this.offset3, this.paint);
        canvas.drawRect(this.barLeft + this.barSpacing * 3.0F, this.baseY - this.offset4, this.barLeft + this.barWidth + this.barSpacing * 3.0F, this.baseY - this.barLength - this.offset4, this.paint);
        canvas.drawRect(this.barLeft + this.barSpacing * 4.0F, this.baseY - this.offset5, this.barLeft + this.barWidth + this.barSpacing * 4.0F, this.baseY - this.barLength - this.offset5, this.paint);

        // While rising, the offset grows until it reaches or passes maxOffset, then shrinks until
        // it reaches or passes 0. With stepSize 6 and maxOffset 36 it goes 6, 12 … 36, then 30 …
        // 0, and up again.
        if (this.rising1) {
            this.offset1 = ((int) (this.offset1 + this.stepSize));
            if (this.offset1 >= this.maxOffset) {
                this.rising1 = false;
            }

        } else {
            this.offset1 = ((int) (this.offset1 - this.stepSize));
            if (this.offset1 <= 0) {
                this.rising1 = true;
            }

        }

        // This check runs after bar 1 has moved, so bar 2 takes its first step in the same frame
        // that offset1 reaches four steps, e.g. 24 with stepSize 6.
        if (this.offset1 >= this.stepSize * 4.0F) {
            this.started2 = true;
        }
        if (this.started2) {
            if (this.rising2) {
                this.offset2 = ((int) (this.offset2 + this.stepSize));
                if (this.offset2 >= this.maxOffset) {
                    this.rising2 = false;
                }
            } else {
                this.offset2 = ((int) (this.offset2 - this.stepSize));
                if (this.offset2 <= 0) {
                    this.rising2 = true;
                }
            }
        }
        if (this.offset2 >= this.stepSize * 4.0F) {
            this.started3 = true;
        }
        if (this.started3) {
            if (this.rising3) {
                this.offset3 = ((int) (this.offset3 + this.stepSize));
                if (this.offset3 >= this.maxOffset) {
                    this.rising3 = false;
                }
            } else {
                this.offset3 = ((int) (this.offset3 - this.stepSize));
                if (this.offset3 <= 0) {
                    this.rising3 = true;
                }
            }
        }
        if (this.offset3 >= this.stepSize * 4.0F) {
            this.started4 = true;
        }
        if (this.started4) {
            if (this.rising4) {
                this.offset4 = ((int) (this.offset4 + this.stepSize));
                if (this.offset4 >= this.maxOffset) {
                    this.rising4 = false;
                }
            } else {
                this.offset4 = ((int) (this.offset4 - this.stepSize));
                if (this.offset4 <= 0) {
                    this.rising4 = true;
                }
            }
        }
        if (this.offset4 >= this.stepSize * 4.0F) {
            this.started5 = true;
        }
        if (this.started5) {
            if (this.rising5) {
                this.offset5 = ((int) (this.offset5 + this.stepSize));
                if (this.offset5 >= this.maxOffset) {
                    this.rising5 = false;
                }
            } else {
                this.offset5 = ((int) (this.offset5 - this.stepSize));
                if (this.offset5 <= 0) {
                    this.rising5 = true;
                }
            }
        }
        // Asks for the next frame after frameDelay milliseconds, so the animation runs for as long
        // as the view keeps being drawn.
        postInvalidateDelayed(this.frameDelay);
    }
}
