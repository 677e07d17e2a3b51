/*
 * Draws a speed gauge: a 270° dial starting at the lower left, with seven labelled major ticks,
 * thirty minor ticks, a needle and a center readout. setInternetSpeed formats the readout, maps
 * the speed onto a target angle in 45° bands, then steps progress up to that angle while
 * requesting redraws. onDraw rebuilds the paints, moves the origin to the dial center and runs the
 * helpers in a fixed order. The later tick helpers depend on the canvas save stack left by the
 * earlier ones. progress and progressnum are the shared state that turns the lit part of the arcs
 * and ticks green.
 */
package com.jalrolia.sppedtest.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;

public class ViewSpeed extends View {

    //大圆盘宽度
    private int bWidth = 3;

    //小刻度线长度
    private int lineleng = 20;

    //长刻度线长度
    private int linelengleng = 40;

    //长刻度间隔角度
    private int degree = 45;

    //小刻度间隔角度
    private int sdegree = 9;

    //圆盘宽度、高度
    private int width, height;

    //画笔
    private Paint centerPaint;
    private Paint linePaint;
    private Paint bPaint;
    private Paint sPaint;
    private Paint linesPaint;
    private Paint centerBPaint;
    private Paint centerSPaint;
    private Paint arrowsPaint;
    private Paint outSpeedPaint;
    private Paint speedPaint;
    //仪表半径
    private int radius;

    //中心字体大小
    private int centerSize = 80;

    //外圈数字
    private String[] outSpeed = new String[]{"0", "256k", "512k", "1M", "5M", "10M", "20M"};

    //中间大字体
    private String centerSpeed = "0";

    /**
     * Unit drawn under the center number; calcSpeedNumber switches it between m/s and kb/s.
     */
    private String speedFont = "m/s";

    /**
     * Raw speed last passed to setInternetSpeed; changearc and calcSpeedNumber divide it by 1024
     * or 1048576.
     */
    private long internetSpeed = 0;

    //当前速度所在的刻度区间
    private int blacknum;
    //指针目标角度
    private int blackArc;
    //指针当前角度
    private int progress;
    /**
     * Number of major ticks lit green, from 0 to 7, derived from progress in hua and read by
     * drawScaleLeng.
     */
    private int progressnum;


    //进度圆弧画笔
    private Paint changPain;
    public ViewSpeed(Context context) {
        super(context,null);
    }

    public ViewSpeed(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public ViewSpeed(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dial size leaves a bWidth margin on each side so the outer stroke fits. radius comes
        // from the width only, so a view taller than it is wide leaves space below the dial.
        width = this.getWidth() - bWidth * 2;
        height = this.getHeight() - bWidth * 2;
        radius = width / 2;

        // The paints are rebuilt on every draw. This resets the colors that the helpers switch to
        // green, so each frame starts from the blue base.
        changPain=new Paint();
        changPain.setColor(Color.parseColor("#067E86"));
        changPain.setAntiAlias(true);
        // Stroke width is 20 - 3 = 17.
        changPain.setStrokeWidth(lineleng - bWidth);
        changPain.setStyle(Paint.Style.STROKE);

        bPaint = new Paint();
        bPaint.setColor(Color.parseColor("#408abf"));
        bPaint.setAntiAlias(true);
        bPaint.setStrokeWidth(bWidth);
        bPaint.setStyle(Paint.Style.STROKE);

        sPaint = new Paint();
        sPaint.setColor(Color.parseColor("#408abf"));
        sPaint.setAntiAlias(true);
        sPaint.setStrokeWidth(bWidth);
        sPaint.setStyle(Paint.Style.STROKE);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#408abf"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(bWidth);
        linePaint.setAntiAlias(true);

        linesPaint = new Paint();
        linesPaint.setColor(Color.parseColor("#408abf"));
        linesPaint.setStyle(Paint.Style.STROKE);
        linesPaint.setStrokeWidth(bWidth);
        linesPaint.setAntiAlias(true);

        centerBPaint = new Paint();
        centerBPaint.setColor(Color.parseColor("#4C81AF"));
        centerBPaint.setAntiAlias(true);
        centerBPaint.setStrokeWidth(30);
        centerBPaint.setStyle(Paint.Style.FILL);

        centerSPaint = new Paint();
        centerSPaint.setColor(Color.parseColor("#FA565B"));
        centerSPaint.setAntiAlias(true);
        centerSPaint.setStrokeWidth(20);
        centerSPaint.setStyle(Paint.Style.FILL);

        arrowsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowsPaint.setColor(Color.parseColor("#FA565B"));
        arrowsPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        arrowsPaint.setAntiAlias(true);

        outSpeedPaint = new Paint();
        outSpeedPaint.setColor(Color.WHITE);
        outSpeedPaint.setStrokeWidth(0f);
        outSpeedPaint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体
        outSpeedPaint.setTextSize(20f);

        centerPaint = new Paint();
        centerPaint.setColor(Color.parseColor("#99d250"));
        centerPaint.setStrokeWidth(0f);
        centerPaint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体
        centerPaint.setTextSize(centerSize);

        speedPaint =new Paint();
        speedPaint.setColor(Color.parseColor("#99d250"));
        speedPaint.setStrokeWidth(0f);
        speedPaint.setTypeface(Typeface.DEFAULT_BOLD);//设置字体
        speedPaint.setTextSize(30f);

        init(canvas, radius);
    }

    private void init(Canvas canvas, int radius) {

        // Moves the origin to the dial center, so every helper draws around (0,0). Canvas angles
        // grow clockwise, so 135° points to the lower left, where the scale starts.
        canvas.translate(radius + bWidth, radius + bWidth);

        //画大圆盘
        drawBArc(canvas,radius);

        //画小圆盘
        drawsArc(canvas,radius-lineleng);

        //画字体
        drawFont(canvas, radius);

        //画中心点大圆
        drawcenterBPaint(canvas, radius);

        //画中心点小圆
        drawcenterSPaint(canvas, radius);

        //画指针箭头
        drawPoint(canvas, radius);

        //画圆弧
        drawChangArc(canvas,radius);

        //画长刻度线
        drawScaleLeng(canvas, radius);

        //画刻度线
        drawScale(canvas, radius);

    }

    private void drawChangArc(Canvas canvas, int radius){
        // The inset is lineleng/2 + bWidth/4, which is 10 + 0 in integer math. With stroke 17, the
        // band spans about radius-18.5 to radius-1.5, filling the gap between the outer arc and
        // the inner arc at radius-20.
        RectF rectF=new RectF(-radius+lineleng/2+bWidth/4,-radius+lineleng/2+bWidth/4,radius-lineleng/2-bWidth/4,radius-lineleng/2-bWidth/4);
        // The sweep equals progress, so the band grows clockwise from the scale start as the
        // needle moves.
        canvas.drawArc(rectF,135,progress,false,changPain);
    }

    //画字体
    private void drawFont(Canvas canvas, int radius) {
        //数字长度
        double strlength2 = outSpeedPaint.measureText(outSpeed[1]);
        //数字半径
        int r = radius - 3 * linelengleng;
        //画文字(0、256k、512k、1M、5M、10M、20M)
        canvas.drawText(outSpeed[0], -(int) (r * Math.sin(Math.toRadians(degree))), (int) (r * Math.sin(Math.toRadians(degree))), outSpeedPaint);
        // The labels sit at the major-tick directions on a circle of radius r = radius - 120. The
        // diagonal labels use r·sin45°: for radius 300, r is 180 and the offset is 127. The left
        // and right labels are shifted 10 down to allow for the text baseline.
        canvas.drawText(outSpeed[1], -r - 2 * linelengleng, 10f, outSpeedPaint);
        canvas.drawText(outSpeed[2], -(int) (r * Math.sin(Math.toRadians(degree))), -(int) (r * Math.sin(Math.toRadians(degree))) + linelengleng, outSpeedPaint);
        // The top label is offset by half the width of outSpeed[1], as measured above.
        canvas.drawText(outSpeed[3], 0 - (float) strlength2 / 2, -r, outSpeedPaint);
        canvas.drawText(outSpeed[4], (int) (r * Math.sin(Math.toRadians(degree))) - linelengleng, -(int) (r * Math.sin(Math.toRadians(degree))) + linelengleng, outSpeedPaint);
        canvas.drawText(outSpeed[5], r, 10f, outSpeedPaint);
        canvas.drawText(outSpeed[6], (int) (r * Math.sin(Math.toRadians(degree))), (int) (r * Math.sin(Math.toRadians(degree))), outSpeedPaint);

        float centerStrlength = centerPaint.measureText(centerSpeed);
        // The number is centered horizontally at y = r + 40, and the unit is drawn centerSize/2 =
        // 40 lower.
        canvas.drawText(centerSpeed,   - centerStrlength/2,   r + linelengleng, centerPaint);

        float sStrlength =   speedPaint.measureText(speedFont);
        canvas.drawText(speedFont,  - sStrlength/2,   r + linelengleng + centerSize/2, speedPaint);


    }

    //画指针箭头
    private void drawPoint(Canvas canvas, int radius) {
        // The needle is a thin wedge pointing left (180°), from just right of the hub out to
        // radius - 80.
        Path path = new Path();
        path.moveTo(10f, -10);
        path.lineTo(10f, 10);
        path.lineTo(-radius + 2 * linelengleng, 2);
        path.lineTo(-radius + 2 * linelengleng, -2);
        path.close();
        canvas.save();
        // Rotating by progress - 45 turns the needle to 135 + progress, so progress 0 aims at the
        // 0 label and progress 270 at 20M.
        canvas.rotate(progress-45);
        canvas.drawPath(path, arrowsPaint);
       canvas.restore();

    }

    //画中心点小圆
    private void drawcenterSPaint(Canvas canvas, int radius) {

        RectF oval2 = new RectF(-20, -20, 20, 20);
        canvas.drawArc(oval2, 0, 360, false, centerSPaint);
        // This save has no restore here. Together with the save in drawcenterBPaint, it stays on
        // the stack beneath the one drawScaleLeng pushes.
        canvas.save();
    }

    //画中心点大圆
    private void drawcenterBPaint(Canvas canvas, int radius) {

        RectF oval = new RectF(-30, -30, 30, 30);
        canvas.drawArc(oval, 0, 360, false, centerBPaint);
        canvas.save();
    }

    //画刻度线
    private void drawScale(Canvas canvas, int radius) {
        // Pops the state drawScaleLeng saved, which clears its leftover rotation, so the minor
        // ticks start from the centered, unrotated canvas.
        canvas.restore();
        canvas.save();
        canvas.rotate(135);
        // Thirty ticks at 9° steps cover offsets 0 to 261. After the loop the canvas sits at 135 +
        // 270 = 405°, which is 45°.
        int num = 30;
        for (int i = 0; i < num; i++) {
            canvas.drawLine(radius, 0, radius - lineleng, 0, linesPaint);
            canvas.rotate(sdegree);
        }
        canvas.save();
        canvas.restore();
        int sProgressnum;
        // The green small-tick count is progress / sdegree + 1, and both branches equal integer
        // division. For example, progress 67 lights 8 ticks, offsets 0 to 63.
        int temp = progress % sdegree;
        if (temp == 0) {
            sProgressnum = progress / sdegree;
        } else {
            sProgressnum = (progress - temp) / sdegree;
        }
        sProgressnum = sProgressnum + 1;

        // Skipped at zero speed, because progress 0 still gives one lit tick.
        if (internetSpeed != 0) {

            // 45° + 90° brings the canvas back to 135°, the scale start, before the green ticks
            // are drawn over the blue ones.
            canvas.rotate(90);
            linesPaint.setColor(Color.parseColor("#99d250"));
            for (int i = 0; i < sProgressnum; i++) {
                canvas.drawLine(radius, 0, radius - lineleng, 0, linesPaint);
                canvas.rotate(sdegree);
            }
            canvas.save();
            canvas.restore();
        }
    }

    //画长刻度线
    private void drawScaleLeng(Canvas canvas, int radius) {
        // This save is left open for drawScale's first restore.
        canvas.save();
        canvas.rotate(135);
        // Seven ticks 45° apart span the whole 270° scale, at offsets 0 to 270.
        int num = 7;
        for (int i = 0; i < num; i++) {
            canvas.drawLine(radius, 0, radius - linelengleng, 0, linePaint);
            canvas.rotate(degree);
        }
        canvas.save();
        canvas.restore();
        // After the loop the canvas is at 135 + 315 = 450°, which is 90°. The extra 45° returns it
        // to the scale start.
        canvas.rotate(45);
        linePaint.setColor(Color.parseColor("#99d250"));
        // For progress 100, hua sets 3, which lights the ticks at offsets 0, 45 and 90.
        for (int i = 0; i < progressnum; i++) {
            canvas.drawLine(radius, 0, radius - linelengleng, 0, linePaint);
            canvas.rotate(degree);
        }
        canvas.save();
        canvas.restore();

    }

    //画小圆盘
    private void drawsArc(Canvas canvas, int radius) {
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        // Draws the blue base arc first, then redraws the same rectangle in green over the first
        // progress degrees.
        canvas.drawArc(rectF, 135, 270, false, sPaint);
        canvas.save();
        canvas.restore();

        sPaint.setColor(Color.parseColor("#99d250"));
        canvas.drawArc(rectF, 135, progress, false, sPaint);

    }

    //画大圆盘
    private void drawBArc(Canvas canvas, int radius) {
        // Outer ring at the full radius; drawsArc draws the same pair of arcs lineleng further in.
        RectF rectF = new RectF(-radius, -radius, radius, radius);
        canvas.drawArc(rectF, 135, 270, false, bPaint);
        canvas.save();
        canvas.restore();

        bPaint.setColor(Color.parseColor("#99d250"));
        canvas.drawArc(rectF, 135, progress, false, bPaint);

    }

    public long getInternetSpeed() {
        return internetSpeed;
    }

    /**
     * The order matters: the field is set first because changearc reads it through
     * getInternetSpeed, and hua needs the blackArc that changearc computes.
     */
    public void setInternetSpeed(long internetSpeed) {

        this.internetSpeed = internetSpeed;
        calcSpeedNumber(internetSpeed);
        changearc();
        hua();
    }

    //指针逐步转到目标角度，并按角度点亮长刻度
    private void hua(){
        // Walks progress from 0 up to blackArc and requests a redraw at each step. The loop does
        // not wait between steps, so it ends with progress at blackArc and progressnum at that
        // angle's band; progress 0 maps to 0 lit ticks.
        for (int i = 0; i <= blackArc; i++) {
            progress = i;
            if (progress > 0 && progress < 45) {
                progressnum = 1;
            } else if (progress >= 45 && progress < 90) {
                progressnum = 2;
            } else if (progress >= 90 && progress < 135) {
                progressnum = 3;
            } else if (progress >= 135 && progress < 180) {
                progressnum = 4;
            } else if (progress >= 180 && progress < 225) {
                progressnum = 5;
            } else if (progress >= 225 && progress < 270) {
                progressnum = 6;
            } else if (progress >= 270) {
                progressnum = 7;
            } else {
                progressnum = 0;
            }
            postInvalidate();
        }
    }

    //按速度(kb/s)计算指针目标角度，每段刻度45度
    private void changearc() {
        // The cast to int happens before the division, giving whole kilobytes. Each label band
        // spans 45° and is split linearly: for example, 3072 gives 135 + 45·2048/4096 = 157°.
        int speedType = (int) getInternetSpeed() / 1024;
        // A negative value matches no branch and leaves blackArc unchanged.
        if (speedType >= 0 && speedType < 1024) {

            if (speedType == 0) {
                blackArc = 0;
                blacknum = 0;
            } else if (speedType > 0 && speedType < 256) {
                blackArc = 45 * speedType / 256;
                blacknum = 1;
            } else if (speedType == 256) {
                blackArc = 45;
                blacknum = 2;
            } else if (speedType > 256 && speedType < 512) {
                blackArc = 45 + 45 * (speedType - 256) / 256;
                blacknum = 2;
            } else if (speedType == 512) {
                blackArc = 90;
                blacknum = 3;
            } else if (speedType > 512 && speedType < 1024) {
                blackArc = 90 + 45 * (speedType - 512) / 512;
                blacknum = 3;
            }
        } else if (speedType == 1024) {
            blackArc = 135;
            blacknum = 4;
        } else if (speedType > 1024 && speedType < 5120) {
            blackArc = 135 + 45 * (speedType - 1024) / (5 * 1024 - 1024);
            blacknum = 4;
        } else if (speedType == 5120) {
            blackArc = 180;
            blacknum = 5;
        } else if (speedType > 5120 && speedType < 10240) {
            blackArc = 180 + 45 * (speedType - 5120) / (10 * 1024 - 5 * 1024);
            blacknum = 5;
        } else if (speedType == 10240) {
            blackArc = 225;
            blacknum = 6;
        } else if (speedType > 10240 && speedType < 20480) {
            blackArc = 225 + 45 * (speedType - 10240) / (20 * 1024 - 10 * 1024);
            blacknum = 6;
        } else if (speedType >= 20480) {
            blackArc = 270;
            blacknum = 7;
        }

    }

    //实时变化速度显示值
    private void calcSpeedNumber(long netSpeed){
        // Shows at most one decimal and drops a trailing zero. For example, 1572864 gives "1.5"
        // m/s, 1536 gives "1.5" kb/s, and 1048576 gives "1".
        DecimalFormat df = new DecimalFormat("#.#");
        if (netSpeed >= 1048576) {
            centerSpeed = "" + df.format(netSpeed/1048576.0);
            speedFont = "m/s";
        } else {
            centerSpeed = "" + df.format(netSpeed/1024.0);
            speedFont = "kb/s";

        }

    }

    /** The speed as the gauge's center shows it, with its unit, e.g. "1.5m/s". */
    public String getSpeedText() {
        return centerSpeed + speedFont;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the needle angle without requesting a redraw; the next draw picks it up.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgressnum() {
        return progressnum;
    }

    /**
     * Sets the lit major-tick count directly, without checking it against progress or triggering a
     * redraw.
     */
    public void setProgressnum(int progressnum) {
        this.progressnum = progressnum;
    }
}
