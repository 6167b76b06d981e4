/*
 * Draws a framed line chart with a gradient-filled area for step or heart-rate data over a day,
 * week or month, and reports horizontal swipes to a listener. Callers set drawMode and drawCycle
 * first, because setValueList branches on them to turn raw comma-separated readings into one value
 * per chart point, and onDraw branches on them again for the grid and the axis labels.
 * onSizeChanged supplies the plot bounds that every drawing step reads. On the first frame of a
 * data set (drawnCount is 0), onDraw rounds maxValue up to a tidy axis top and converts the values
 * into vertical offsets in ratios. In animated mode it then reveals one more point per frame by
 * posting a delayed invalidate.
 */
package com.example.administrator.hgck_watch.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.example.administrator.hgck_watch.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DrawLineView extends View {
    public Paint gridPaint;//格网画笔
    public Paint textPaint;//文字画笔
    public Paint linePaint;//线条画笔
    public Paint fillPaint;//填充画笔
    /**
     * Margins come from dimension resources, so they scale with screen density; the plot area is
     * whatever the view size leaves inside them.
     */
    public float textSize = getResources().getDimension(R.dimen.sp_12);//字体大小
    public float leftMargin = getResources().getDimension(R.dimen.dp_55);//画布左侧边距
    public float topMargin = getResources().getDimension(R.dimen.dp_17);//画布顶部边距
    public float rightMargin = getResources().getDimension(R.dimen.dp_17);//画布右侧边距
    public float bottomMargin = getResources().getDimension(R.dimen.dp_27);//画布底部边距
    /**
     * The four graph fields are filled in by onSizeChanged from the view size and the margins, and
     * onDraw reads them for every coordinate.
     */
    public float graphWidth;//图案宽度
    public float graphHeight;//图案高度
    public float graphRight;//图案右边界的横坐标
    public float graphBottom;//图案底边的纵坐标
    public String[] dayHourLabels = {"0时", "6时", "12时", "18时", "24时"};
    public String[] heartDayLabels = {"0时", "4时", "8时", "12时", "16时", "20时", "24时"};
    public String[] weekDayLabels = {"周日", "周一", "周二", "周三",
            "周四", "周五", "周六"};//星期标签
    /**
     * One entry per chart point, built by setValueList: a bucket total or average for a day, or
     * one value per day for a week or month.
     */
    public List<Integer> values = new ArrayList<>();//绘制图像的数据
    /**
     * Vertical pixel offset of each point below topMargin, parallel to values and filled by
     * getRatio.
     */
    public List<Float> ratios = new ArrayList<>();//绘制坐标点的数据
    /**
     * Top of the y axis: it first holds the raw maximum of values and is then replaced by the
     * rounded value chosen in onDraw.
     */
    public int maxValue = 0;//纵坐标最大值
    public boolean animated = true;//判断是否绘制动画
    public String drawCycle;//绘制周期  day/week/month/
    public String drawMode;//绘制类型  step/heart
    /**
     * A value of 0 marks a fresh data set, so onDraw recomputes maxValue and ratios. In animated
     * mode it rises by one per frame until it equals ratios.size().
     */
    public int drawnCount = 0;//动画中已绘制的点数
    public int frameDelay = 50;//绘制动画每帧的时长,单位ms
    public boolean scrollEnabled = true;//监听手指触摸事件
    /**
     * Swipe result sent to ScrollListener. 1 means left, 0 means right, 100 means no swipe. It
     * keeps its value until the next DOWN or MOVE event.
     */
    public int scrollOffset = 100;//判断手指是否发生滑动
    /**
     * The x position at ACTION_DOWN; each MOVE measures its horizontal distance from here.
     */
    public float touchDownX;//手指滑动坐标

    /**
     * Takes an AttributeSet, as used when the view is inflated from XML, and builds the four
     * paints once; later draws only swap their shaders.
     */
    public DrawLineView(Context context, AttributeSet attrs) {
        super(context, attrs,0);

        //初始化绘制批量线条的画笔
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridPaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_1));//设置线宽
        gridPaint.setColor(getResources().getColor(R.color.border_color));//设置线条颜色
        gridPaint.setAntiAlias(true);

        //初始化绘制文字的画笔
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(1);//设置画笔的描边宽度
        textPaint.setTextSize(textSize);//设置画笔的字体大小
        textPaint.setColor(getResources().getColor(R.color.text_black));//设置画笔的颜色
        textPaint.setAntiAlias(true);//设置抗锯齿

        //初始化绘制曲线的画笔
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(getResources().getDimension(R.dimen.dp_2));//设置曲线的画笔宽度
        linePaint.setDither(true);//设置抖动
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(getResources().getColor(R.color.bright_blue));//设置曲线画笔颜色
        // A radius of 360 px rounds every corner where joined segments of one contour meet.
        CornerPathEffect effect = new CornerPathEffect(360);
        linePaint.setPathEffect(effect);//绘制平滑的曲线
        linePaint.setAntiAlias(true);

        //初始化绘制填充的画笔
        fillPaint = new Paint();
        // The fill paint gets its colour only from the shader that applyGradients sets before each
        // path is drawn.
        fillPaint.setStrokeWidth(0);
        fillPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制四条边框
        canvas.drawLine(leftMargin, topMargin, leftMargin, graphBottom, gridPaint);
        canvas.drawLine(graphRight, topMargin, graphRight, graphBottom, gridPaint);
        canvas.drawLine(leftMargin, topMargin, graphRight, topMargin, gridPaint);
        canvas.drawLine(leftMargin, graphBottom, graphRight, graphBottom, gridPaint);

        // The plot is split into four equal bands; for example, a graphHeight of 400 puts the
        // three dashed lines at topMargin + 100, 200 and 300.
        float interHeight = graphHeight / 4;//计算纵坐标刻度高度
        float yPos1 = topMargin + interHeight;//设置纵坐标参考线高度
        float yPos2 = topMargin + interHeight * 2;
        float yPos3 = topMargin + interHeight * 3;
        float dotLineWidth = 20;//参考线虚线宽度
        // Dashes are 20 px long with 20 px gaps; a dash that would pass graphRight is cut so that
        // it ends there.
        for (float x = leftMargin; x < graphRight; x += 2 * (dotLineWidth)) {//绘制虚线
            float stopX = x + dotLineWidth;
            if (stopX >= graphRight) {
                stopX = graphRight - x + x;
            }
            canvas.drawLine(x, yPos1, stopX, yPos1, gridPaint);//绘制第一条虚线
            canvas.drawLine(x, yPos2, stopX, yPos2, gridPaint);//绘制第二条虚线
            canvas.drawLine(x, yPos3, stopX, yPos3, gridPaint);//绘制第三条虚线
        }

        // The vertical dashed lines split the width into equal columns: 3 lines (4 columns) for
        // step data by day or week, 5 lines (6 columns) for heart data by day or week, and 7 lines
        // (8 columns) for any month chart.
        if ("day".equals(drawCycle) || "week".equals(drawCycle)) {
            if ("step".equals(drawMode)) {
                drawVerticalGrid(canvas, 3); // 绘制垂直格网
            } else if ("heart".equals(drawMode)) {
                drawVerticalGrid(canvas, 5); // 绘制垂直格网
            }
        } else if ("month".equals(drawCycle)) {
            drawVerticalGrid(canvas, 7); // 绘制垂直格网
        }

        // 判断绘制周期和类型，设置横坐标的显示
        if ("day".equals(drawCycle)) {
            if ("heart".equals(drawMode)) {
                drawLabels(canvas, heartDayLabels);
            } else if ("step".equals(drawMode)) {
                drawLabels(canvas, dayHourLabels);
            }
        } else if ("week".equals(drawCycle)) { // 如果选择周周期，显示星期标签
            drawLabels(canvas, weekDayLabels);
        } else if ("month".equals(drawCycle)){
            // With no data a month still gets 30 label slots; otherwise there is one slot per
            // value, placed along graphWidth by i / (size - 1).
            int size;//横坐标传入值的总数
            if (values.size() > 0){
                size = values.size();
            }else{
                size = 30;
            }
            for (int i = 0; i < size; i++) {
                String label;//横坐标赋值
                float xPos;//横坐标在画布中的位置
                Rect bounds = new Rect();
                // Only five slots get text: the first is left-aligned, the last is right-aligned,
                // and the quarter, half and three-quarter indices are centred. For size 30 these
                // indices are 0, 7, 15, 22 and 29, labelled 1号, 7号, 15号, 23号 and 30号. Because i ==
                // 0 is tested first, a small size whose quarter index is 0 still shows only the
                // first-day label there.
                if (i == 0) {
                    label = (i + 1) + "号";
                    textPaint.getTextBounds(label, 0, label.length(), bounds);//获取字符串的显示边界
                    xPos = leftMargin + (float) i / (size - 1) * graphWidth;//在画布上添加第一个横坐标
                } else if (i == size - 1) {
                    label = size + "号";
                    textPaint.getTextBounds(label, 0, label.length(), bounds);//获取字符串的显示边界
                    xPos = leftMargin + (float) i / (size - 1) * graphWidth - bounds.width();//在画布上添加最后一个横坐标
                } else if (i == size / 4 || i == size / 2 || i == size*3/4) {
                    if (i == size / 4) {
                        label = i + "号";
                    }else if(i == size / 2){
                        label = i + "号";
                    }else{
                        label = (i + 1) + "号";
                    }
                    textPaint.getTextBounds(label, 0, label.length(), bounds);//获取字符串的显示边界
                    xPos = leftMargin + (float) i / (size - 1) * graphWidth - bounds.width() / 2f;//在画布上添加第中间个横坐标
                } else {
                    continue;
                }
                // The baseline sits one and a half text heights below the plot's bottom edge, the
                // same as in drawLabels.
                float yPos = graphBottom + bounds.height() * 1.5f;//在画布上放置横坐标文字
                canvas.drawText(label, xPos, yPos, textPaint);
            }
        }

        //获取传入当前所有数据中的最大值
        if (drawnCount == 0) {
            maxValue = 0;
        }
        for (Integer value : values) {
            // maxValue only grows here. It is reset to 0 in setValueList and before rounding, so
            // repeated frames keep the largest value seen.
            if (value > maxValue) {
                maxValue = value;
            }
        }

        //设置纵坐标最大刻度
        if (drawnCount == 0){
            if ("step".equals(drawMode)){
                Log.d("MaxValue","value = " + maxValue);
                if (maxValue > 1000){//如果步数大于1000
                    int exp = 0;//10的几次方
                    int num = maxValue;//传入值
                    // The loop stops once num is 10 or less, so a leading 10 is kept. For 1050 it
                    // ends at num 10 and exp 2, giving scale 1000 and Y 50; the remainder 50 is
                    // not above Y, so the top becomes 1050.
                    while (num > 10){
                        num /= 10;//计算传入值在为几位数
                        exp += 1;
                    }
                    double scale = num * Math.pow(10,exp);
                    int Y = (int)Math.pow(10,exp) / 2;//半个刻度
                    if (maxValue % Math.pow(10,exp) > Y){//余数如果大于半个刻度取2个刻度
                        Y *= 2;
                    }
                    maxValue = (int)scale + Y;
                }else{
                    // At or below 1000, the top steps up by hundreds to the next hundred strictly
                    // above the value, with a minimum of 100. So 99 gives 100, 150 gives 200, 450
                    // gives 500, and anything from 900 to 1000 gives 1000.
                    if (maxValue < 100){//如果步数小于100
                        maxValue = 100;
                    }else if (maxValue >= 200){
                        if (maxValue < 300){
                            maxValue = 300;
                        }else if (maxValue < 400){
                            maxValue = 400;
                        }else if (maxValue < 500){
                            maxValue = 500;
                        }else if (maxValue < 600){
                            maxValue = 600;
                        }else if (maxValue < 700){
                            maxValue = 700;
                        }else if (maxValue < 800){
                            maxValue = 800;
                        }else if (maxValue < 900){
                            maxValue = 900;
                        }else{
                            maxValue = 1000;
                        }
                    }else{
                        maxValue = 200;
                    }
                }
            }else if ("heart".equals(drawMode)){
                // Heart-rate tops come from a fixed ladder: below 80 gives 80, below 100 gives
                // 100, below 120 gives 120, below 160 gives 160, 160 to 199 gives 200, and 200 or
                // more gives 240.
                if (maxValue < 80){
                    maxValue = 80;
                }else if (maxValue < 100){
                    maxValue = 100;
                }else if (maxValue < 120){
                    maxValue = 120;
                }else if (maxValue < 160){
                    maxValue = 160;
                }else if (maxValue >= 200){
                    maxValue = 240;
                }else{
                    maxValue = 200;
                }
            }
        }

        // Five y labels, evenly spaced from topMargin to graphBottom, show maxValue * i / 4 in
        // integer arithmetic, for example 0, 75, 150, 225 and 300 for a top of 300. Reversing only
        // the text list puts the maximum at the first, topmost position.
        List<String> numbers = new ArrayList<>();//纵坐标赋值
        List<Float> yPostision = new ArrayList<>();//纵坐标在画布中的位置
        for (int i = 0; i < 5; i++) {
            float yPos = topMargin + (float) i / 4 * graphHeight;//在画布上放置纵坐标文字
            yPostision.add(yPos);
            String itemNumber = String.valueOf(maxValue * i / 4);
            numbers.add(itemNumber);
        }
        Collections.reverse(numbers);//数据倒序
        for (int i = 0; i < yPostision.size();i++) {
            String label = numbers.get(i);
            float yPos = yPostision.get(i);
            Rect bounds = new Rect();
            textPaint.getTextBounds(label, 0, label.length(), bounds);//获取字符串的显示边界
            float xPos;
            // Every label is right-aligned 20 px left of the axis. The top one is pushed down by
            // its own height so it stays inside the frame, the bottom one uses graphBottom as its
            // baseline, and the three in between are centred on their grid lines.
            if (i == 0) {
                xPos = leftMargin - bounds.width() - 20;
                yPos = yPos + bounds.height();//在画布上添加第一个纵坐标
            } else if (i == yPostision.size() - 1) {
                xPos = leftMargin - bounds.width() - 20;//在画布上添加最后一个纵坐标
            } else {
                xPos = leftMargin - bounds.width() - 20;
                canvas.drawText(label, xPos, yPos + bounds.height() / 2f, textPaint);
                continue;
            }
            canvas.drawText(label, xPos, yPos, textPaint);
        }

        // Animated mode draws only the first drawnCount points, and ratios is computed once per
        // data set, on the frame where drawnCount is 0.
        if (animated) { // 如果启用动画
            Path linePath;
            Path fillPath;
            if (drawnCount == 0) {
                getRatio();
            }
            linePath = new Path();//设置曲线路径
            fillPath = new Path();//设置填充路径
            // x spaces the points using the full ratios.size(), so a partly drawn curve grows
            // rightward at its final spacing. After each lineTo the line path moves to the same
            // point, which makes every segment its own contour. The fill path runs from the
            // bottom-left corner along the points, drops to graphBottom at the last drawn point
            // and closes back at leftMargin. The 1 dp offsets pull the line's ends inward and
            // raise it by one line width.
            for (int i = 0; i < drawnCount; i++) {
                float xPos = leftMargin + (float) i / (ratios.size() - 1) * graphWidth;//计算每个绘制点的横坐标位置
                float yPos = topMargin + ratios.get(i);//计算每个绘制点的纵坐标位置
                float lineWidth = getResources().getDimension(R.dimen.dp_1);//线宽
                if (i == 0) {
                    linePath.moveTo(xPos + lineWidth, yPos - lineWidth);//绘制曲线起始点
                    fillPath.moveTo(leftMargin, graphBottom);//绘制填充起始点
                    fillPath.lineTo(xPos,yPos - lineWidth);
                } else if (i == drawnCount - 1) {
                    linePath.lineTo(xPos - lineWidth, yPos - lineWidth);//绘制曲线终点
                    linePath.moveTo(xPos - lineWidth, yPos - lineWidth);
                    fillPath.lineTo(xPos,yPos - lineWidth);
                    fillPath.lineTo(xPos,graphBottom);//绘制填充终点
                    fillPath.lineTo(leftMargin,graphBottom);//绘制填充底部边线
                } else {
                    linePath.lineTo(xPos, yPos - lineWidth);//绘制曲线绘制点
                    linePath.moveTo(xPos, yPos - lineWidth);
                    fillPath.lineTo(xPos,yPos - lineWidth);
                }
            }
            applyGradients();//设置渐变填充和画笔的颜色
            canvas.drawPath(fillPath, fillPaint);//绘制出填充图
            canvas.drawPath(linePath, linePaint);//绘制出曲线图
            //判断图案绘制是否完成
            if (drawnCount < ratios.size()) {
                drawnCount++;
            }
            postInvalidateDelayed(frameDelay);//延迟绘制
        }else{
            // Static mode recomputes ratios on every draw and draws all points with the same path
            // rules. drawnCount stays 0 here, so maxValue is also rounded again on each draw.
            getRatio();
            Path linePath = new Path();//设置曲线路径
            Path fillPath = new Path();//设置填充路径
            for (int i = 0; i < ratios.size(); i++) {
                float xPos = leftMargin + (float) i / (ratios.size() - 1) * graphWidth;//计算每个绘制点的横坐标位置
                float yPos = topMargin + ratios.get(i);//计算每个绘制点的纵坐标位置
                float lineWidth = getResources().getDimension(R.dimen.dp_1);//线宽
                if (i == 0) {
                    linePath.moveTo(xPos + lineWidth, yPos - lineWidth);//绘制曲线起始点
                    fillPath.moveTo(leftMargin, graphBottom);//绘制填充起始点
                    fillPath.lineTo(xPos,yPos - lineWidth);
                } else if (i == ratios.size() - 1) {
                    linePath.lineTo(xPos - lineWidth, yPos - lineWidth);//绘制曲线终点
                    linePath.moveTo(xPos - lineWidth, yPos - lineWidth);
                    fillPath.lineTo(xPos,yPos - lineWidth);
                    fillPath.lineTo(xPos,graphBottom);//绘制填充终点
                    fillPath.lineTo(leftMargin,graphBottom);//绘制填充底部边线
                } else {
                    linePath.lineTo(xPos, yPos - lineWidth);//绘制曲线绘制点
                    linePath.moveTo(xPos, yPos - lineWidth);
                    fillPath.lineTo(xPos,yPos - lineWidth);
                }
            }
            applyGradients();//设置渐变填充和画笔的颜色
            canvas.drawPath(fillPath, fillPaint);//绘制出填充图
            canvas.drawPath(linePath, linePaint);//绘制出曲线图
        }
    }

    //传入的步数和心率的原始值
    public void setValueList(Object list) {
        // The argument must be a single comma-separated String for day, or a List<String> of such
        // strings for week or month. The wrong type throws ClassCastException, and any token that
        // is not an integer throws NumberFormatException. Zeroing drawnCount makes the next onDraw
        // treat the data as a fresh set.
        values.clear();
        maxValue = 0;
        drawnCount = 0;
        if ("step".equals(drawMode)){
            if ("day".equals(drawCycle)) {
                //以每60个数据为一组计算步数
                String[] string = ((String) list).split(",");
                List<String> stepList = Arrays.asList(string);
                int step = 0;
                for (int i = 0; i < stepList.size(); i++) {
                    step += Integer.valueOf(stepList.get(i));//累加步数
                    // A bucket is emitted whenever i is a multiple of 60, including i = 0, so the
                    // first bucket holds only entry 0 and later ones hold entries 1–60, 61–120 and
                    // so on. The last entry also flushes whatever remains. A 1440-entry string
                    // appends at i = 0, 60, …, 1380 plus the final flush at 1439, giving 25
                    // values.
                    if (i % 60 == 0) {
                        values.add(step);
                        step = 0;
                    }
                    if (i == stepList.size() - 1) {
                        values.add(step);
                    }
                }
                //数据不足25个时补零
                int stepsize = values.size();
                // Shorter input is padded with zeros up to 25 points; longer input is kept as it
                // is.
                if (stepsize < 25){
                    for (int i = stepsize; i < 25; i++){
                        values.add(0);
                    }
                }
            }else if ("week".equals(drawCycle) || "month".equals(drawCycle)) {
                //计算以天为一组的步数
                List<String> stepLits = (List<String>)list;
                // Each string becomes one point holding the sum of its tokens.
                for (String item : stepLits) {
                    String[] stringstep = item.split(",");
                    int stepnum = 0;
                    for (String s : stringstep)
                        stepnum += Integer.parseInt(s);
                    values.add(stepnum);
                }
            }
        }else if ("heart".equals(drawMode)){
            if ("day".equals(drawCycle)){
                //以每180个数据为一组计算平均心率
                String[] string = ((String) list).split(",");
                List<String> heartrateList = Arrays.asList(string);
                int heartrate = 0;
                // Zeros are left out of each average, so a bucket of only zeros stays 0. Buckets
                // close at multiples of 180, again including i = 0. For 1440 entries that means
                // appends at 0, 180, …, 1260 plus the final flush, 9 values, which the padding
                // below extends to 25 with zeros.
                int n = 0;//记录每个时间段的非零数据的个数
                for (int i = 0; i < heartrateList.size(); i++) {
                    if (Integer.parseInt(heartrateList.get(i)) != 0){
                        heartrate += Integer.parseInt(heartrateList.get(i));
                        n++;
                    }
                    if (i % 180 == 0) {
                        if (n != 0){
                            heartrate = heartrate / n;//计算每个时间段内的平均心率
                        }
                        values.add(heartrate);
                        heartrate = 0;
                        n = 0;
                    }
                    if (i == heartrateList.size() - 1) {
                        if (n != 0){
                            heartrate = heartrate / n;//计算每个时间段内的平均心率
                        }
                        values.add(heartrate);
                    }
                }
                //数据不足25个时补零
                int stepsize = values.size();
                if (stepsize < 25){
                    for (int i = stepsize; i < 25; i++){
                        values.add(0);
                    }
                }
            }
            else if ("week".equals(drawCycle) || "month".equals(drawCycle)){
                //计算一周或一月每天的平均心率
                List<String> heartrateLists = (List<String>)list;
                // Each string becomes one point: the integer average of its non-zero tokens, or 0
                // if all of them are zero.
                for (String items : heartrateLists){
                    String[] stringheartrate = items.split(",");
                    int heartratenum = 0;
                    int m = 0;//记录每一天心率非零的数据个数
                    for (String vs : stringheartrate) {
                        if (Integer.parseInt(vs) != 0){
                            heartratenum += Integer.parseInt(vs);
                            m++;
                        }
                    }
                    if (m != 0){
                        heartratenum = heartratenum / m;
                    }
                    values.add(heartratenum);
                }
            }
        }
        // Because drawnCount is now 0, this redraw restarts the reveal animation from the first
        // point.
        invalidate();
    }

    //比例转换
    private void getRatio() {
        // Maps each value to its distance below topMargin as (1 - value / maxValue) * graphHeight,
        // so maxValue lands on the top edge and 0 on graphBottom. Example: maxValue 200, value 50
        // and graphHeight 400 give 300. It relies on maxValue already holding the rounded axis
        // top.
        ratios.clear();
        for (Integer item : values) {
            float itemSize = (1 - (float) item / maxValue) * graphHeight; // 计算每项数据的图案绘制高度
            ratios.add(itemSize); // 添加到数据列表中
        }
    }

    //标签绘制
    public final void drawLabels(Canvas canvas, String[] labels) {
        // Spreads the labels evenly from leftMargin to graphRight; with five labels the anchors
        // sit at 0, 1/4, 1/2, 3/4 and all of graphWidth. The first label starts at its anchor, the
        // last ends at it and the rest are centred, so the end labels stay inside the frame.
        int labelsNum = labels.length - 1;//标签个数
        List<Float> labelPositioning = new ArrayList<>();//标签位置
        for (float i = 0; i <= labelsNum; i++) {//对标签进行循环赋值
            float xPosition = leftMargin + (i / labelsNum) * graphWidth;//横坐标在画布上的位置
            labelPositioning.add(xPosition);
        }

        for (int i = 0; i < labels.length; i++) {//根据标签的位置分别绘制
            String label = labels[i];
            Rect bounds = new Rect();//标签界限
            textPaint.getTextBounds(label, 0, label.length(), bounds);//获取字符串的显示边界
            float xPosition;//标签应该绘制的起始位置
            if (i == 0) {//绘制第一个
                xPosition = labelPositioning.get(i);
            } else if (i == labels.length - 1) {//绘制最后一个
                xPosition = labelPositioning.get(i) - bounds.width();
            } else {//绘制中间标签
                xPosition = labelPositioning.get(i) - bounds.width() / 2f;
            }
            float yPosition = graphBottom + bounds.height() * 1.5f;//标签的y轴位置
            canvas.drawText(label, xPosition, yPosition, textPaint);//绘制标签
        }
    }

    //垂直格网绘制
    public final void drawVerticalGrid(Canvas canvas, int gridsNum) {
        // gridsNum lines divide the plot into gridsNum + 1 equal columns; for 3 they sit at 1/4,
        // 1/2 and 3/4 of graphWidth. Each line is dashed from top to bottom in 20 px strokes with
        // 20 px gaps, and the last stroke is clipped at graphBottom.
        int gridValue = gridsNum + 1;//设定垂直线个数
        List<Float> linePositioning = new ArrayList<>();//垂直线位置
        for (float i = 1; i < gridValue; i++) {//对每条垂直线进行循环绘制
            float xPos = leftMargin + (i / gridValue) * graphWidth;//计算出每条垂直线所在位置的横坐标
            linePositioning.add(xPos);
        }

        float yStart = topMargin;//参考线开始位置
        float dotLineHeight = 20;//参考线虚线高度
        while (yStart < graphBottom) {
            float yEnd = yStart + dotLineHeight;
            if (yEnd < graphBottom){
                //按设定位置绘制垂直线
                for (float x : linePositioning) {
                    canvas.drawLine(x,yStart,x,yEnd,gridPaint);
                }
            }else{
                for (float x : linePositioning) {
                    canvas.drawLine(x,yStart,x,yStart + (graphBottom - yStart),gridPaint);
                }
            }
            yStart += dotLineHeight * 2;
        }
    }

    //渐变填充
    public final void applyGradients() {
        // The shaders run horizontally across the whole view width, not just the plot, and are
        // rebuilt on each call. The fill uses alpha 77 (about 30 % opacity), with two colour stops
        // for steps and three for heart rate; the line uses alpha 179 (about 70 %) in both modes.
        // For any other drawMode, fillPaint keeps the shader it already had.
        int[] gradientColors;//创建渐变颜色的数组
        LinearGradient gradient;//创建渐变色
        if ("step".equals(drawMode)){
            gradientColors = new int[]{Color.argb(77, 116, 235, 197),Color.argb(77, 0, 205, 255)};//填充渐变色的颜色
            gradient = new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);//设置画笔填充渐变
        }else if ("heart".equals(drawMode)){
            gradientColors = new int[]{Color.argb(77, 116, 235, 197),Color.argb(77, 0, 205, 255),Color.argb(77, 172, 137, 255)};//填充渐变色的颜色
            gradient = new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP);
            fillPaint.setShader(gradient);//设置画笔填充渐变
        }
        int[] lineColors = new int[]{Color.argb(179, 116, 235, 197),Color.argb(179, 0, 205, 255)};//线条渐变色的颜色
        LinearGradient linegradient = new LinearGradient(0, 0, getWidth(), 0, lineColors, null, Shader.TileMode.CLAMP);
        linePaint.setShader(linegradient);//设置画笔填充渐变
    }

    //计算平均值
    public int getAverage() {
        // For step data over a day the result is the total of all points, which the padding zeros
        // do not change. For step data over a week or month it is the integer mean over every
        // point, zeros included. For heart data in any cycle it is the integer mean of the
        // non-zero points, or 0 when all are zero. Any other mode or cycle returns 0.
        int value = 0;
        if ("step".equals(drawMode)){
            int count = values.size();
            if ("day".equals(drawCycle)) {//计算出传入值列表的总和
                for (int item : values) {
                    value += item;
                }
            } else if ("week".equals(drawCycle) || "month".equals(drawCycle)) {//计算出一周或一月的平均步数
                for (int item : values) {
                    value += item;
                }
                if (count != 0) {
                    value = value / count;
                }
            }
        }else if ("heart".equals(drawMode)){
            if ("day".equals(drawCycle) || "week".equals(drawCycle) || "month".equals(drawCycle)){
                int sum = 0;
                int num = 0;
                for (Integer item : values){
                    if (item != 0){
                        sum += item;
                        num++;
                    }
                }
                if (num != 0){
                    value = sum / num;
                }else{
                    value = sum;
                }
            }
        }
        return value;
    }

    //禁止父控件拦截触摸事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling off, the event is refused before it reaches onTouchEvent, so the parent
        // can handle it. With scrolling on, the parent is asked not to intercept, so horizontal
        // drags reach onTouchEvent instead of being taken by a scrolling container.
        if (!scrollEnabled)
            return false;
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    //设置是否绘制动画
    public void setAnimation(boolean active) {
        // Takes effect on the next draw; false switches onDraw to the static branch.
        animated = active;
    }

    //设置绘制周期
    public void setDrawCycle(String cycle) {
        // Unlike setDrawMode, this does not invalidate, so call it before setValueList, which both
        // reads the cycle and redraws.
        drawCycle = cycle;
    }

    //设置绘制类型
    public void setDrawMode(String mode) {
        drawMode = mode;
        invalidate();
    }

    //设置是否响应触摸事件
    public void setScroll(boolean isScroll) {
        // When false, dispatchTouchEvent rejects every touch and no swipe is reported.
        scrollEnabled = isScroll;
    }

    /**
     * Receives the swipe result from onTouchEvent; when it is null, swipes are tracked but not
     * reported.
     */
    public ScrollListener scrollListener;//监听接口

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The plot is the view minus the four margins; for example, w = 1000 with left and right
        // margins of 150 and 50 gives graphWidth 800 and graphRight 950.
        graphWidth = (float) w - leftMargin - rightMargin;//计算图案的宽度
        graphHeight = (float) h - topMargin - bottomMargin;//计算图案的高度
        graphRight = (float) w - rightMargin;//图案右边界的横坐标
        graphBottom = (float) h - bottomMargin;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled)
            return true;

        // DOWN resets the result, and each MOVE reclassifies it from the horizontal distance to
        // the down point. Every other action, including UP, CANCEL and pointer changes, reports
        // the current result. Example: down at x 500 and a move to 350 give -150, so scrollOffset
        // becomes 1 and lifting the finger sends 1. Only the latest MOVE counts, so dragging back
        // within 100 px reverts the result to 100.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();//记录触摸坐标
                scrollOffset = 100;
                break;
            case MotionEvent.ACTION_MOVE:
                float touchUpX = event.getX();
                int differentialX = (int) (touchUpX - touchDownX);
                if (differentialX < -100) {//手指坐标差小于-100,为向左滑动
                    scrollOffset = 1;
                }else if (differentialX > 100){//手指坐标差大于100,为向右滑动
                    scrollOffset = 0;
                }else{//否则坐标差影响不大
                    scrollOffset = 100;//判断为无效滑动
                }
                break;
            default:
                if (scrollListener != null) {
                    scrollListener.onScroll(scrollOffset);//接口回调,传递值
                }
        }
        // Consuming every event keeps the later MOVE and UP events of the gesture coming to this
        // view.
        return true;
    }

    /**
     * Called from onTouchEvent for each event other than DOWN or MOVE, so one gesture can produce
     * several calls.
     */
    public interface ScrollListener {
        void onScroll(int n);
    }
}
