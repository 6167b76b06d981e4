/*
 * Draws a circular gauge: a 252-degree background arc with a 108-degree gap at the bottom, a
 * gradient progress arc over it, a dot at the progress end, and centered value, top and bottom
 * texts. setData stores the numbers and starts a ValueAnimator whose updates write percent and
 * call invalidate, so onDraw renders each frame. onSizeChanged must run before drawing because it
 * sets the center, radius, arc rectangle and value baseline that onDraw reads. gradientColors and
 * lastPercentEnd are static and so are shared by every instance.
 */
package com.example.administrator.hgck_watch.View;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;


import com.example.administrator.hgck_watch.R;

public class CircleProgressView extends View {

    public ValueAnimator animator;

    public Context context;

    public static final String TAG = CircleProgressView.class.getSimpleName();

    public float arcWidth;
    public float bgArcWidth;
    public int bgArcColor;
    public int textColor;
    public float textSize;

    public float valueBaselineY;
    public float topTextY;
    public float bottomTextY;
    public int value;
    public int maxValue;
    public String topText;
    public String bottomText;
    public float topTextRatio;
    public float bottomTextRatio;

    public long duration;

    public SweepGradient sweepGradient;
    /**
     * Shared by all instances; the constructor replaces it when a color resource is given.
     */
    public static int[] gradientColors = {Color.argb(0x4d, 0xff, 0xff, 0xff), Color.argb(0xff, 0xff, 0xff, 0xff)};

    public float radius;
    public Point center;
    /**
     * Fraction of the arc currently shown, driven by the animator; 1 means the full 252 degrees.
     */
    public Float percent = 0f;
    /**
     * End fraction of the previous setData call across all instances, used as the next animation
     * start.
     */
    public static float lastPercentEnd = 0f;
    public RectF arcRect;

    public Paint arcPaint;
    public Paint pointPaint;
    public TextPaint textPaint;
    public Paint bgArcPaint;

    public float pointX;
    public float pointY;
    public PathMeasure pathMeasure;

    public boolean antiAlias;
    /**
     * Fallback side length used by measureSize when the parent does not fix the size.
     */
    public int defaultSize;


    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        Activity activity = getActivity(context);
        if (activity != null) {
            Point outSize = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(outSize);
            // 60 percent of the real display width, e.g. 1080 pixels gives 648.
            defaultSize = new Double(outSize.x * 0.6).intValue();
        } else {
            defaultSize = 300;
        }
        animator = new ValueAnimator();
        arcRect = new RectF();
        center = new Point();

        TypedArray a = this.context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        antiAlias = a.getBoolean(1, true);
        a.getInt(7, 0);
        textColor = a.getColor(12, Color.WHITE);
        textSize = a.getDimension(13, 160.0F);
        arcWidth = a.getDimension(5, 10.0F);
        bgArcColor = a.getColor(2, Color.WHITE);
        bgArcWidth = a.getDimension(3, 10.0F);
        topTextRatio = a.getFloat(10, 0.65f);
        bottomTextRatio = a.getFloat(10, 0.5f);
        duration = a.getInt(0, 1000);

        int resourceId = a.getResourceId(4, 0);
        Log.i(TAG, "initAttrs: gradientArcColors::" + resourceId);
        if (resourceId != 0) {
            try {
                int[] gradientColors = getResources().getIntArray(resourceId);
                Log.i(TAG, "initAttrs: gradientColors.length::" + gradientColors.length);
                // An empty array means the id names a single color, which is read and doubled;
                // SweepGradient needs at least two colors.
                if (gradientColors.length == 0) {
                    int color = getResources().getColor(resourceId);
                    CircleProgressView.gradientColors = new int[]{color, color};
                } else if (gradientColors.length == 1) {
                    CircleProgressView.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
                } else {
                    // Overwrites the static field, so the colors also apply to instances created
                    // earlier.
                    CircleProgressView.gradientColors = gradientColors;
                }
            } catch (Resources.NotFoundException e) {
                throw new Resources.NotFoundException("the give resource not found.");
            }
        }

        a.recycle();

        textPaint = new TextPaint();
        textPaint.setAntiAlias(antiAlias);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(antiAlias);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        bgArcPaint = new Paint();
        bgArcPaint.setAntiAlias(antiAlias);
        bgArcPaint.setColor(bgArcColor);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeWidth(bgArcWidth);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(1);

        pathMeasure = new PathMeasure();
    }

    /**
     * Returns how far to move a vertical center down to get a baseline that centers the glyphs on
     * it: ascent -40 and descent 10 give (40 - 10) / 2 = 15.
     */
    public final float getTextOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (Math.abs(fm.ascent) - fm.descent) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // show text
        textPaint.setTextSize(textSize);
        canvas.drawText(String.valueOf(value), center.x, valueBaselineY, textPaint);

        if (topText != null) {
            // The offset is measured before the size changes, so it uses the value text's size.
            topTextY = center.y - radius * topTextRatio + getTextOffset(textPaint);

            float fontSize = getResources().getDimension(R.dimen.sp_14);
            textPaint.setTextSize(fontSize);
            canvas.drawText(topText, center.x, topTextY, textPaint);
        }

        if (bottomText != null) {
            // The offset uses whatever size the paint has now: sp_14 if a top text was drawn,
            // otherwise the value size.
            bottomTextY = center.y + radius * bottomTextRatio + getTextOffset(textPaint);

            float fontSize = getResources().getDimension(R.dimen.sp_13);
            textPaint.setTextSize(fontSize);
            boolean calories = bottomText.equals(context.getString(R.string.bpm_heart_rate));
            // The heart-rate label is drawn as is; any other label gets maxValue appended.
            canvas.drawText(calories ? bottomText : bottomText + maxValue, center.x, bottomTextY, textPaint);
        }

        // show arc
        canvas.save();

        Path path = new Path();
        // Angles run clockwise from three o'clock, so 144 plus 252 ends at 36 degrees and the gap
        // is centered at the bottom; this path also guides the dot.
        path.addArc(arcRect, 144, 252);
        pathMeasure.setPath(path, false);
        canvas.drawArc(arcRect, 144, 252, false, bgArcPaint);

        Log.d(TAG, "mPercent = " + percent);
        Matrix matrix = new Matrix();
        // 360 / 10 is integer division giving 36 degrees, so gradient position 0.3 lands at 0.3 *
        // 360 + 36 = 144 degrees, the arc's start.
        matrix.setRotate(360 / 10, center.x, center.y);

        // Positions are fractions of a full turn: percent 0.5 gives {0.3, 0.8}, so the second
        // color is reached half a circle after the start.
        float[] positions = {0.3f, 0.3f + percent};

        sweepGradient = new SweepGradient(center.x, center.y, gradientColors, positions);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);

        // Truncates to whole degrees, e.g. 0.5 gives 126; values of 1 or more are pinned to the
        // full 252.
        int sweepAngle = (int) (percent * 252);
        sweepAngle = percent >= 1f ? 252 : sweepAngle;
        Log.d(TAG, "sweepAngle = " + sweepAngle);
        canvas.drawArc(arcRect, 144, sweepAngle, false, arcPaint);

        canvas.restore();

        // 显示渐变圆点
        float distance = pathMeasure.getLength() * percent;
        float[] pos = new float[2];
        float[] tan = new float[2];
        pathMeasure.getPosTan(distance, pos, tan);
        pointX = pos[0];
        pointY = pos[1];

        pointPaint.setColor(Color.argb(128, 255, 255, 255));
        // A half-transparent white ring of radius 29 pixels with an opaque white core of radius 18
        // drawn over it.
        canvas.drawCircle(pointX, pointY, 29, pointPaint);
        pointPaint.setColor(Color.argb(255, 255, 255, 255));
        canvas.drawCircle(pointX, pointY, 18, pointPaint);
    }

    /**
     * Unwraps ContextWrapper base contexts one level per call until an Activity is found; a
     * context that is not a ContextWrapper gives null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }
        return null;
    }

    /**
     * EXACTLY uses the spec size, AT_MOST caps the default by it (default 648 with a limit of 500
     * gives 500), and UNSPECIFIED keeps the default.
     */
    public final int measureSize(int measureSpec, int defaultSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = defaultSize;
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, size);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * bottomText must not be null, since it is compared with the heart-rate string. The fraction
     * uses float division, so 75 of 100 gives 0.75, while maxValue is cut to an int for display.
     */
    public void setData(int value, float maxValue, String topText, String bottomText) {
        this.value = value;
        this.maxValue = (int) maxValue;
        this.topText = topText;
        this.bottomText = bottomText;
        float end = value / maxValue;
        Log.d(TAG, ",mValue = " + this.value + ",mMaxValue =" + this.maxValue + ",startLast =" + lastPercentEnd + ",end = " + end);
        boolean calories = this.bottomText.equals(context.getString(R.string.bpm_heart_rate));
        // Heart-rate updates animate on from the last end fraction; others restart from 0.
        if (calories) {
            startAnimator(lastPercentEnd, end, duration);
        } else {
            startAnimator(0, end, duration);
        }
        // Stored whichever branch ran, so the next heart-rate call starts from here.
        lastPercentEnd = end;
    }

    public final void startAnimator(float start, float end, long duration) {
        Log.i(TAG, "startAnimator: start::" + start + " end::" + end);
        // Each call builds a new animator; ofFloat makes the animated value a Float, which the
        // listener's cast relies on.
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (float) animation.getAnimatedValue();
                Log.d(TAG, "onAnimationUpdate: percent = " + percent + ";value = " + value);
                invalidate();
            }
        });
        animator.start();
    }

    public float getValue() {
        return value;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureSize(widthMeasureSpec, defaultSize);
        int height = measureSize(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h + "; oldw = " + oldw + "; oldh = " + oldh);

        float maxArcWidth = Math.max(arcWidth, bgArcWidth);

        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();

        // Largest space left for a circle once a stroke width is taken off each side of the padded
        // area.
        int minSize = Math.min(width - (int) maxArcWidth * 2, height - (int) maxArcWidth * 2);

        Log.i(TAG, "onSizeChanged: mArcWidth::" + arcWidth
                + "\n mBgArcWidth::" + bgArcWidth
                + "\n maxArcWidth::" + maxArcWidth
                + "\n minSize::" + minSize);
        Activity activity = getActivity(context);
        if (activity != null) {
            Point outSize = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(outSize);
            // With an Activity the radius is a quarter of the real display width, e.g. 1080 / 4 =
            // 270, whatever the view's size.
            radius = outSize.x / 4;
        } else
            radius = minSize / 2;

        // The center uses the full size, not the padded area.
        center.x = w / 2;
        center.y = h / 2;
        // The rectangle extends half a stroke past the radius on each side: center 324, radius 270
        // and stroke 10 give 49 to 599.
        arcRect.left = center.x - radius - maxArcWidth / 2;
        arcRect.top = center.y - radius - maxArcWidth / 2;
        arcRect.right = center.x + radius + maxArcWidth / 2;
        arcRect.bottom = center.y + radius + maxArcWidth / 2;

        // Vertically centers the value text with the size the paint has at this time.
        valueBaselineY = center.y + getTextOffset(textPaint);

        Log.d(TAG, "onSizeChanged: 控件大小 = (" + w + ", " + h + ")"
                + "圆心坐标 = " + center.toString() + ";"
                + "圆半径 = " + radius + ";"
                + "圆的外接矩形 = " + arcRect.toString());
    }

}
