/*
 * Draws a tick scale over a SeekBar. After the normal bar and thumb are drawn, onDraw paints a
 * thin line across the padded width, one tick per progress step from 0 to max, and a label under
 * each tick whose text size grows with the tick index. onMeasure makes the view taller so the
 * labels have room. The labels and textSizes arrays are indexed by tick, so max must be between 1
 * and 4: max 0 divides by zero in the tick position and a max above 4 runs past textSizes.
 */
package com.priledor.magnifier.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.priledor.magnifier.R;

/**
 * <pre>
 *     desc   : A custom {@link android.widget.SeekBar SeekBar} with more flexible marks in the
 *              scale.
 * </pre>
 */
public class RaeSeekBar extends AppCompatSeekBar {
    public static final String[] labels = {"A", "标准", "A", "A", "特大"};//刻度下方的标签
    public static final String[] sizeNames = {"较小", "标准", "较大", "特大", "特大"};//尺寸名
    public static final int[] textSizes = {18, 24, 30, 36, 36};//字体大小
    public final Paint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);//主要的画笔
    public float textSize = 18; //字体大小
    public float extraHeight = 40;  //额外高度
    public int tickHeight = 10;//刻度长度

    public final Rect bounds = new Rect();

    /**
     * The dp fields start as dp values and are converted to pixels once here; one paint is shared
     * by the line, the ticks and the text.
     */
    public RaeSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        textSize = dpToPx(textSize);
        extraHeight = dpToPx(extraHeight);
        tickHeight = dpToPx(tickHeight);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * 通过设备像素密度将DP转换为像素
     */
    public int dpToPx(final float dp) {
        // The result is truncated to int: 1.5dp at density 1.5 is 2.25px and becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int max = getMax();
        int width = canvas.getWidth();//当前视图宽度
        int height = canvas.getHeight(); //当前视图高度
        int lengthWidth = width;//长度
        // Half the canvas height is the vertical center that the line and the ticks share.
        int margin = height / 2;//垂直中线
        //绘制底线
        bounds.left = getPaddingLeft();
        bounds.right = lengthWidth - getPaddingRight();
        bounds.top = margin - dpToPx(1);
        bounds.bottom = bounds.top + dpToPx(1.5f);
        canvas.drawRect(bounds, textPaint);
        //绘制刻度线
        //要叠加在底下的线，每段空间即为底线按 max 等分
        int realWidth = bounds.right - bounds.left;//实际空间
        for (int i = 0; i <= max; i++) {
            //刻度距离左边的距离，按 max 等分
            int tickToLeft = getPaddingLeft() + realWidth * i / max;
            bounds.top = margin - tickHeight / 2;
            bounds.bottom = margin + tickHeight / 2;
            bounds.left = tickToLeft;
            bounds.right = tickToLeft + dpToPx(1.5f);
            canvas.drawRect(bounds, textPaint);
            //绘制底下的文字
            //计算字的位置,文字顺序按标签的个数而定，如果刻度大于标签数，那么采取循环取用的方式
            String text = labels[i % labels.length];
            // This overwrites bounds, which the tick above has already used; the next pass resets
            // it.
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            textPaint.setTextSize(dpToPx(textSizes[i]));//设置字体大小，形成可视的效果
            // Every label's baseline sits at the largest text size (36dp) from the top, so the
            // labels line up although their sizes differ.
            canvas.drawText(text, tickToLeft, dpToPx(textSizes[textSizes.length - 1]), textPaint);
        }

    }

    @Override
    public synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int thumbHalfWidth = getThumb().getIntrinsicWidth();//滑块长宽
        final int thumbHalfHeight = getThumb().getIntrinsicHeight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int newWidth = getMeasuredWidth();
        // Adds room below the bar for the largest label plus extraHeight; at density 2 that is
        // 72px plus 80px.
        int newHeight = (int) (getMeasuredHeight() + dpToPx(textSizes[textSizes.length - 1]) + extraHeight);
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(newWidth, widthMode),
                MeasureSpec.makeMeasureSpec(newHeight, heightMode));
    }

    /**
     * Only moves the thumb to the given step; the drawn text sizes do not change.
     */
    public void setTextSize(int progress) {
        setProgress(progress);
    }
}
