/*
 * Magnifier view: while a finger is down it warps the bitmap through a 101 by 101 vertex mesh
 * around the touch point and circles the spot with a ring. setBitmap must run first, since it
 * sizes and lays out the mesh. onTouchEvent updates the flags, notifies an optional listener,
 * rebuilds distortedVertices and invalidates, and onDraw chooses plain or meshed drawing from
 * touching. A quick tap with no drag finishes the hosting Activity.
 */
package com.priledor.magnifier.ui.widgets.gl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.R;
import com.tencent.mmkv.MMKV;

import kotlin.text.StringsKt;

import app.screen.ScreenUtils;
import app.util.ScreenUtil;

public class MyScaleImageView extends AppCompatImageView {

    public static final int ROW = 100;
    public static final int COL = 100;

    /**
     * Interleaved x,y pairs in row-major order, (100+1)*(100+1)*2 = 20402 floats; originalVertices
     * keeps the even grid and distortedVertices is the warped copy that gets drawn.
     */
    public final float[] originalVertices = new float[(ROW + 1) * (COL + 1) * 2];
    public final float[] distortedVertices = new float[(ROW + 1) * (COL + 1) * 2];
    public Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint ringPaint;


    public Bitmap bitmap;
    /**
     * Vertical lift, in pixels, of the magnified content above the finger.
     */
    public float charHeight = ScreenUtil.dp2px(35);
    public float touchX, touchY, downX, downY;
    public float ringWidth = ScreenUtil.dp2px(15);
    public boolean touching;

    public float imageWidth;
    public float imageHeight;
    public int strokeWidth = ScreenUtil.dp2px(13);
    /**
     * Static, so each constructed instance overwrites the radius that all instances share.
     */
    public static float magnifierRadius = ScreenUtil.dp2px(130);

    /**
     * A down event sends onTouchPosition, onTouchStart, then onTouchPosition again; a move sends
     * onTouchPosition; up and cancel send onCancel.
     */
    public interface TouchPositionListener {
        void onTouchPosition(float x, float y);

        void onTouchStart();

        void onCancel();
    }

    public TouchPositionListener touchListener;

    public void setOnTouchPositionListener(TouchPositionListener touchListener) {
        this.touchListener = touchListener;
    }

    public MyScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        ScreenUtil.getScreenWidth();
        new Handler(Looper.getMainLooper());

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(getContext(), R.color.black));
        ringPaint.setStrokeWidth(strokeWidth);

        float lineSize = 13;

        int textScale = ScreenUtils.cachedNavBarHeight;
        if (textScale < 0) {
            // 读取保存的字体缩放档位并缓存，超过 3 按 3 处理
            int savedScale = (StringsKt.contains("SP_KEY_TEXT_SCALE_NUM", "account_", false) ? MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                    : MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)).decodeInt("SP_KEY_TEXT_SCALE_NUM", 1);
            // The key lacks the account_ substring, so the id_default store is read; an absent
            // level defaults to 1 and values above 3 become 3, e.g. 5 becomes 3.
            textScale = 3;
            if (savedScale <= 3) {
                textScale = savedScale;
            }
            ScreenUtils.cachedNavBarHeight = textScale;
        }

        // Levels 0, 1 and 2 give a radius of 100, 110 and 125dp and a ring width of 12, 13 and
        // 15dp; any other level gives 140dp and 16dp.
        switch (textScale) {
            case 0:
                magnifierRadius = ScreenUtil.dp2px(100);
                lineSize = 12;
                break;
            case 1:
                magnifierRadius = ScreenUtil.dp2px(110);
                break;
            case 2:
                magnifierRadius = ScreenUtil.dp2px(125);
                lineSize = 15;
                break;
            default:
                magnifierRadius = ScreenUtil.dp2px(140);
                lineSize = 16;
                break;
        }

        ringWidth = ScreenUtil.dp2px(lineSize);
    }

    public long downTime = 0;

    public boolean dragging = false;

    // 不断更新mesh
    @Override
    public boolean onTouchEvent(@androidx.annotation.NonNull MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                downTime = System.currentTimeMillis();
                dragging = false;

                // 开始处理放大效果
                touching = true;

                if (touchListener != null) {
                    touchListener.onTouchPosition(touchX, touchY);
                }
                if (touchListener != null) touchListener.onTouchStart();
            // ACTION_DOWN falls through to here; the touch still equals the down point, so
            // dragging comes out false.
            case MotionEvent.ACTION_MOVE:
                dragging =
                        Math.abs(touchX - downX) > 10 || Math.abs(touchY - downY) > 10;
                if (touchListener != null) {
                    touchListener.onTouchPosition(touchX, touchY);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 100 ms of the down event, with no drag past 10 pixels on either
                // axis, finishes the Activity if the context is one; otherwise the mesh resets.
                touching = false;


                // 处理放大图过程中滑动，不关闭屏幕
                if (System.currentTimeMillis() - downTime < 100 && !dragging) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                } else {
                    //  反向将顶点逆变换
                    initMesh();
                }

                if (touchListener != null) touchListener.onCancel();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null) touchListener.onCancel();
                touching = false;
                dragging = false;
                initMesh();
                break;
        }

        // The warp runs after every action; originalVertices only ever holds the even grid, so
        // each pass starts from undistorted positions.
        final float x = touchX;
        final float y = touchY;

        final float distanceX = charHeight;

        // 放大圆内的点进行变换，圆外不变
        for (int i = 0; i < (ROW + 1) * (COL + 1) * 2; i += 2) {
            float distortedXDir = x - originalVertices[i + 0];
            float distortedYDir = y - originalVertices[i + 1];
            float distance //
                    = (float) Math.sqrt(distortedXDir * distortedXDir + distortedYDir * distortedYDir);
            float dd = magnifierRadius - distance;

            // For a distance d inside radius R this equals 1 - (d/R)²: with R = 100 and d = 50, dd
            // = 50*150/10000 = 0.75, so the vertex moves 0.75 times its per-axis gap further from
            // the touch.
            dd = dd * (distance + magnifierRadius) / (magnifierRadius * magnifierRadius);
            float offsetX = dd * Math.abs(distortedXDir);
            float offsetY = dd * Math.abs(distortedYDir);
            // At or beyond the radius dd is not positive, so the vertex stays on the grid.
            if (dd <= 0) {
                distortedVertices[i + 0] = originalVertices[i + 0];
                distortedVertices[i + 1] = originalVertices[i + 1];
            } else {
                // 方向计算
                if (originalVertices[i + 0] < x) {
                    distortedVertices[i + 0] = originalVertices[i + 0] - offsetX;
                } else {
                    distortedVertices[i + 0] = originalVertices[i + 0] + offsetX;
                }
                // Both branches subtract charHeight*dd, which lifts the enlarged area: dd 0.75
                // with a charHeight of 40 pixels lifts it 30 pixels.
                if (originalVertices[i + 1] < y) {
                    // 这个位置偏移用于in屏幕原图片点偏移为显示在外的点，相反可以变内
                    distortedVertices[i + 1] = originalVertices[i + 1] - offsetY - distanceX * dd;
                } else {
                    distortedVertices[i + 1] = originalVertices[i + 1] + offsetY - distanceX * dd;
                }
            }
        }

        invalidate();
        return true;
    }


    /**
     * Resets both arrays to an even grid over the bitmap size, e.g. a 500-pixel-wide bitmap gets a
     * vertex every 5 pixels.
     */
    public final void initMesh() {
        int index = 0;
        for (int y = 0; y <= ROW; y++) {
            float fy = imageHeight * y / ROW;
            for (int x = 0; x <= COL; x++) {
                float fx = imageWidth * x / COL;
                originalVertices[index * 2 + 0] = distortedVertices[index * 2 + 0] = fx;
                originalVertices[index * 2 + 1] = distortedVertices[index * 2 + 1] = fy;
                index += 1;
            }
        }
        setBackgroundColor(Color.WHITE);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        if (!touching) {
            // Outside a touch the bitmap is drawn at its pixel size at the origin, without
            // scaling.
            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        } else {
            canvas.drawBitmapMesh(bitmap, COL, ROW, distortedVertices, 0, null, 0, bitmapPaint);
            // The ring is centered half a charHeight above the finger, and its radius adds
            // ringWidth to magnifierRadius.
            canvas.drawCircle(touchX, touchY - charHeight / 2, magnifierRadius + ringWidth, ringPaint);
        }
    }

    /**
     * The bitmap must not be null, as its size is read.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageWidth = bitmap.getWidth();
        imageHeight = this.bitmap.getHeight();
        initMesh();
    }

    /**
     * The value is scaled by 2.5, so 20 gives a lift of 50 pixels at the touch center.
     */
    public void setCharHeight(int charHeight) {
        this.charHeight = charHeight * 2.5f;
    }
}
