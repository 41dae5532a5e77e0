package com.home.natural.remedies.Helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws the view's drawable as a circle inside a shadowed border ring. Nothing is drawn until a
 * bitmap has been loaded.
 */
public class CircularImageView extends AppCompatImageView {

    private Paint borderPaint;
    private Paint fillPaint;
    private int borderWidth = 4;
    private int innerWidth;
    private int innerHeight;
    private Bitmap bitmap;
    private BitmapShader shader;

    /**
     * The drawable must be a BitmapDrawable, because any other drawable type fails the cast.
     */
    private void loadBitmap() {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) this.getDrawable();

        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }
    }

    /**
     * The spec size is used only in EXACTLY mode. Otherwise the drawable's own height, within the
     * spec's bound. Two pixels are always added to the result.
     */
    private int measureHeight(int measureSpecHeight, int measureSpecWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpecHeight);
        int size = MeasureSpec.getSize(measureSpecHeight);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = resolveSize(getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight(), measureSpecHeight);
        }

        return result + 2;
    }

    /**
     * The spec size is used only in EXACTLY mode. Otherwise the drawable's own width, within the
     * spec's bound.
     */
    private int measureWidth(int measureSpecWidth) {
        int result;
        int mode = MeasureSpec.getMode(measureSpecWidth);
        int size = MeasureSpec.getSize(measureSpecWidth);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = resolveSize(getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth(), measureSpecWidth);
        }

        return result;
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        borderPaint = new Paint();
        // borderPaint must exist before this call, because setBorderColor skips a null paint.
        this.setBorderColor(Color.WHITE);
        borderPaint.setAntiAlias(true);
        // The software layer is needed because older platforms render a shadow layer on drawn
        // shapes only in software.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.BLACK);

    }

    /**
     * The suppression covers the scaled bitmap and shader that are created on every frame.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // load the bitmap
        loadBitmap();

        if (bitmap != null) {
            // With a 100 px width and a border of 4: innerWidth is 92, the center sits at 50, the
            // border radius is 46 and the fill radius is 42.
            int circleCenter = (innerWidth / 2);

            // scale the bitmap to the canvas and use it as the fill texture
            int screenWidth = canvas.getWidth();
            int screenHeight = canvas.getHeight();
            // The bitmap is stretched to the whole canvas regardless of its aspect ratio. CLAMP
            // repeats the edge pixels outside it.
            shader = new BitmapShader(Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            fillPaint.setShader(shader);


            /** Draw the border */
            canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth,
                    ((circleCenter + borderWidth) - 4.0f), borderPaint);

            /** Draw the circle */
            canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth,
                    (circleCenter - 4.0f), fillPaint);
        }
    }

    @Override
    protected void onMeasure(int measureSpecWidth, int measureSpecHeight) {
        /** Calculate the width and the height of the view */
        int measuredWidth = measureWidth(measureSpecWidth);
        int measuredHeight = measureHeight(measureSpecHeight, measureSpecWidth);

        /** Leave room for the border on every side */
        innerWidth = measuredWidth - (borderWidth * 2);
        // A new borderWidth reaches innerWidth and innerHeight only at the next measure pass,
        // because the setter only invalidates.
        innerHeight = measuredHeight - (borderWidth * 2);

        /** Set the measured dimensions */
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /** Set the border color */
    public void setBorderColor(int color) {

        if (borderPaint != null)
            borderPaint.setColor(color);
        invalidate();
    }

    /** Set the border width */
    public void setBorderWidth(int width) {
        this.borderWidth = width;
        invalidate();
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }
}
