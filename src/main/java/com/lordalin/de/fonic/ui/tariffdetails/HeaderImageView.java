/*
 * Image view that draws its normal image and then paints a band in tariff_detail_background_color
 * over the bottom part. The band's top edge is a quadratic curve. Each constructor calls init,
 * which sets up the single Paint with a fill style and a SRC_ATOP transfer mode. onDraw rebuilds
 * the path from the current canvas size on every draw, so the band scales with the view.
 */
package com.lordalin.de.fonic.ui.tariffdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lordalin.de.fonic.R;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageView extends AppCompatImageView {
    /**
     * Created by init in every constructor; onDraw depends on it already being set.
     */
    private Paint paint;

    public HeaderImageView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public HeaderImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public HeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    private final void init() {
        this.paint = new Paint();
        Paint paint = this.paint;
        Paint paint2 = null;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
            paint = null;
        }
        paint.setColor(ContextCompat.getColor(getContext(), R.color.tariff_detail_background_color));
        Paint paint3 = this.paint;
        if (paint3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
            paint3 = null;
        }
        // SRC_ATOP paints only where pixels already exist, so the band colours the image that was
        // drawn and leaves fully transparent areas unchanged.
        paint3.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        Paint paint4 = this.paint;
        if (paint4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
        } else {
            paint2 = paint4;
        }
        paint2.setStyle(Paint.Style.FILL);
    }

    @Override
    @SuppressLint("CanvasSize")
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The image has to be drawn first, both so the band ends up on top and so SRC_ATOP has
        // pixels to apply to.
        super.onDraw(canvas);
        // Paints a curved band over the bottom of the image
        float height = canvas.getHeight();
        // The curve starts and ends at height / 1.18, about 85% of the height. For a height of 590
        // this is 500.
        float waveStartY = canvas.getHeight() / 1.18F;
        float width = canvas.getWidth();
        Path path = new Path();
        PointF start = new PointF(0.0F, waveStartY);
        // The control point lies 95 px below the bottom edge, which pulls the curve downward. With
        // width 400 and height 590, the control point is (200, 685) and the curve's midpoint y is
        // 0.25·500 + 0.5·685 + 0.25·500 = 592.5. That is past the bottom edge, so the band covers
        // the sides and leaves the centre open.
        PointF control = new PointF(width / 2, 95 + height);
        PointF end = new PointF(width, waveStartY);
        path.moveTo(start.x, start.y);
        path.quadTo(control.x, control.y, end.x, end.y);
        // These two lines and close run the shape back along the bottom edge, so the fill covers
        // the area between the curve and the bottom.
        path.lineTo(width, height);
        path.lineTo(0.0F, height);
        path.close();
        Paint paint = this.paint;
        if (paint == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paint");
            paint = null;
        }
        canvas.drawPath(path, paint);
    }
}
