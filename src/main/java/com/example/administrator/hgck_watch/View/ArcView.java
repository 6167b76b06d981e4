/*
 * Fills its area with one solid color and gives it a convex curved bottom edge. onMeasure records
 * the exact width and height, and onDraw uses them to paint a rectangle and then a filled
 * quadratic curve under it. setBgColor changes the shared paint color and redraws.
 */
package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.hgck_watch.R;

public class ArcView extends View {

    /**
     * Height in pixels of the curved band at the bottom, read from the first ArcView styleable
     * attribute, default 0.
     */
    public int arcHeight;
    public int bgColor;
    /**
     * Only set when a measure spec is EXACTLY; otherwise the previous value stays, starting at 0.
     */
    public int width;
    public int height;
    public Paint p;

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public ArcView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        arcHeight = a.getDimensionPixelSize(0, 
                0);
        p=new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        p.setStyle(Paint.Style.FILL);
        p.setColor(bgColor);
        canvas.drawRect(new Rect(0, 0, width, height-arcHeight), p);
        // curved bottom edge bulging down to the full height
        Path path=new Path();
        path.moveTo(0, height-arcHeight);
        // The control point sits at the bottom center, so the curve's midpoint lies halfway
        // between the edge and the bottom: width 400, height 200, arcHeight 40 gives ends at y 160
        // and the middle at y 180.
        path.quadTo(width/2, height, width, height-arcHeight);
        canvas.drawPath(path, p);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if(widthSpecMode == MeasureSpec.EXACTLY){
            width = widthSpecSize;
        }
        if(heightSpecMode == MeasureSpec.EXACTLY){
            height = heightSpecSize;
        }
        setMeasuredDimension(width, height);
    }
}
