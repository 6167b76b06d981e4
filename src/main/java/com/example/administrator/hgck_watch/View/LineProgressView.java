/*
 * Draws a horizontal progress bar: a gray round-capped track, a gradient segment whose length is
 * proportional to progress, and a text line above it showing the label followed by the percentage.
 * setProgress stores the label, clamps progress to 0–100 and triggers a redraw. onSizeChanged sets
 * progressWidth, the track length that onDraw scales both the segment and the text position by.
 */
package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.administrator.hgck_watch.R;

public class LineProgressView extends View {

    public Paint trackPaint;//总线条画笔
    public Paint progressPaint;//当前线条画笔
    /**
     * These defaults are replaced in the constructor by dimension resources.
     */
    public float strokeWidth = 20;//线宽
    public float textSize = 40;//字号
    public String label;//线条的标签
    public int progress = 0;//进度
    /**
     * Track length in px: the view width minus one stroke width on each side.
     */
    public float progressWidth;//线条的宽度
    public Paint textPaint;//文字画笔
    public int viewWidth;//控件的宽度

    public LineProgressView(Context context, AttributeSet attrs) {
        super(context, attrs,0);

        strokeWidth = getResources().getDimension(R.dimen.dp_7);
        textSize = getResources().getDimension(R.dimen.sp_13);

        //初始化绘制总线条的画笔
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔的笔触
        trackPaint.setColor(getResources().getColor(R.color.hint_gray));//设置画笔颜色
        trackPaint.setStyle(Paint.Style.FILL);//设置画笔绘制方式
        trackPaint.setStrokeWidth(strokeWidth);//设置画笔的宽度

        //初始化绘制部分线条的画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔的笔触
        progressPaint.setStyle(Paint.Style.FILL);//设置画笔绘制方式
        progressPaint.setStrokeWidth(strokeWidth);//设置画笔的宽度

        //初始化绘制文字的画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//设置抗锯齿
        textPaint.setTextSize(textSize);//设置画笔的字体大小
        textPaint.setColor(getResources().getColor(R.color.hint_gray));//设置画笔颜色
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制总线条
        canvas.drawLine(0 + strokeWidth, strokeWidth + textSize * 2,
                0 + strokeWidth + progressWidth, strokeWidth + textSize * 2, trackPaint);

        //定义绘制完成的线条的长度
        float progressLength = (progress / 100f) * progressWidth;

        //当进度不为0时动态绘制图案
        if (progress != 0) {
            //设置渐变色
            int[] gradientColors = new int[]{Color.argb(255, 96, 246, 233), Color.argb(255, 0, 204, 153)};//填充渐变色的颜色
            // The gradient spans only the filled length, so the whole colour range shows however
            // short the bar is; it is rebuilt on each draw because that length changes.
            LinearGradient gradient = new LinearGradient(0, 0, progressLength, 0, gradientColors, null, Shader.TileMode.CLAMP);
            progressPaint.setShader(gradient);
            //绘制完成的线条
            canvas.drawLine(0 + strokeWidth, strokeWidth + textSize * 2,
                    0 + strokeWidth + progressLength, strokeWidth + textSize * 2, progressPaint);
        }

        //绘制完成的线条上的文字
        String labelText = label + progress + "%";

        Rect bounds = new Rect();
        textPaint.getTextBounds(labelText, 0, labelText.length(), bounds);//获取字符串的显示边界

        // The text starts at the left end unless the bar end, measured from the view's left edge,
        // is at least half the text width. In that case the text is centred on the bar end, or
        // right-aligned to the track when centring would overflow or progress is 100. Example:
        // track 600, text width 100 and progress 50 give progressLength 300 and x = strokeWidth +
        // 250.
        float xPosition = 0 + strokeWidth;

        //当绘制为0时不用进行动态绘制
        if (progress > 0){
            //字符的显示长度小于当前进度时
            if (!(progressLength + strokeWidth < bounds.width() / 2)){
                //文字超出右端或进度已满时
                if (progressLength > progressWidth - bounds.width() / 2 || progress >= 100){
                    //显示在最右边
                    xPosition = 0 + strokeWidth + progressWidth - bounds.width();
                }else{
                    //居中
                    xPosition = 0 + strokeWidth + progressLength - bounds.width() / 2;
                }
            }
        }

        //字符的显示位置在文字的中心
        float yPosition = textSize + bounds.height() / 2;

        // The baseline is textSize plus half the text height, which keeps the text above the bar
        // line drawn at strokeWidth + 2 × textSize.
        canvas.drawText(labelText, xPosition, yPosition, textPaint);
    }

    //传入当前进度值
    public void setProgress(String key, int temProgress) {
        label = key;
        // Clamping keeps progressLength within the track; for example, 130 is drawn as 100.
        progress = temProgress;
        //当进度超出总长度时显示总长度
        if (progress > 100) {
            progress = 100;
        }
        //当进度小于0时显示首段
        if (progress < 0) {
            progress = 0;
        }
        invalidate();
    }

    //控件的长度
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        // The factor of 2 reserves one stroke width at each end, the space where the line starts
        // and its round caps extend.
        progressWidth = viewWidth - 2 * strokeWidth;//线条的宽度
    }
}
