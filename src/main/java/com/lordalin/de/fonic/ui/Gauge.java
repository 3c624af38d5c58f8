/*
 * Draws a square dial: a background arc, a gradient value arc of up to 220 degrees, and three
 * centred text lines for a label, the formatted units left and a formatted total. setValues takes
 * a Counter, derives the sweep angle and the two value strings, marks the view initialized and
 * requests a redraw; onDraw draws nothing before that. onMeasure and onSizeChanged keep the view
 * square and size both arcs to its smaller side. Clearing valuePaint there makes the gradient
 * shader rebuild against the new bounds on the next draw. Paints, colors and text sizes are lazy
 * values read from resources on first use.
 */
package com.lordalin.de.fonic.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.homeinfo.api.Counter;
import com.lordalin.de.fonic.data.homeinfo.api.Units;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public class Gauge extends View {
   /**
    * Inset in pixels of the arc rectangle from the left, right and bottom edges, as used in
    * onSizeChanged; the top inset is the 14 below.
    */
   private static final float PADDING_VALUE_CIRCLE_LEFT = 24.0F;
   private static final float PADDING_VALUE_CIRCLE_TOP = 14.0F;
   private static final float PADDING_INNER_CIRCLE = 12.0F;
   /**
    * Start angle in degrees, measured clockwise from 3 o'clock as Canvas arcs are. 160 plus the
    * 220 sweep ends at 380, which is 20 degrees, so the dial is open across the bottom 140
    * degrees.
    */
   private static final float CIRCLE_START_VALUE = 160.0F;
   private static final float CIRCLE_MAX_SWEEPING_ANGLE_VALUE = 220.0F;
   public static final Gauge.Companion Companion = new Gauge.Companion((DefaultConstructorMarker)null);
   /**
    * texts holds the label and the total's format string, loaded by initialize; units holds the
    * formatted units left and total, set by setValues.
    */
   private String[] texts;
   private String[] units;
   private Rect bounds;
   private RectF rect;
   private RectF rectValues;
   /**
    * Set only by setValues; while false, onDraw returns before drawing anything.
    */
   private boolean isInitialized;
   private final Lazy textSizeDefault$delegate;
   private final Lazy textSizeFirstLine$delegate;
   private final Lazy textSizeUnitsLeft$delegate;
   private final Lazy textDefaultPaint$delegate;
   private final Lazy textFirstLinePaint$delegate;
   private final Lazy textUnitsLeftPaint$delegate;
   private final Lazy colorDefault$delegate;
   private final Lazy colorUnitsLeft$delegate;
   private final Lazy colorPositions$delegate;
   /**
    * Not lazy, because onSizeChanged nulls it and getValuePaint rebuilds it so the shader centre
    * follows the current bounds.
    */
   private Paint valuePaint;
   private final Lazy innerCirclePaint$delegate;
   private final Lazy gaugeColors$delegate;
   /**
    * Sweep of the value arc in degrees, from 0 to 220, computed by setValues.
    */
   private float circleEndSweepingAngle;
   private final Lazy strokeCircleWidth$delegate;

   public Gauge(Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public Gauge(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   // Kotlin default-argument constructor: bits 1 and 2 of mask select the defaults for attrs and defStyle
   public Gauge(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }

   public Gauge(final Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      this.texts = new String[2];
      this.units = new String[2];
      this.bounds = new Rect();
      // Each lazy value captures context or this, so nothing is read from resources before first
      // use.
      this.gaugeColors$delegate = LazyKt.lazy(() -> gaugeColors_delegate$lambda$1(context));
      this.strokeCircleWidth$delegate = LazyKt.lazy(() -> strokeCircleWidth_delegate$lambda$2(context));
      this.colorUnitsLeft$delegate = LazyKt.lazy(() -> colorUnitsLeft_delegate$lambda$3(context));
      this.colorDefault$delegate = LazyKt.lazy(() -> colorDefault_delegate$lambda$4(context));
      this.textSizeFirstLine$delegate = LazyKt.lazy(() -> textSizeFirstLine_delegate$lambda$5(this));
      this.textSizeDefault$delegate = LazyKt.lazy(() -> textSizeDefault_delegate$lambda$6(this));
      this.textSizeUnitsLeft$delegate = LazyKt.lazy(() -> textSizeUnitsLeft_delegate$lambda$7(this));
      this.textFirstLinePaint$delegate = LazyKt.lazy(() -> textFirstLinePaint_delegate$lambda$9(this));
      this.textDefaultPaint$delegate = LazyKt.lazy(() -> textDefaultPaint_delegate$lambda$11(this));
      this.textUnitsLeftPaint$delegate = LazyKt.lazy(() -> textUnitsLeftPaint_delegate$lambda$13(this));
      this.colorPositions$delegate = LazyKt.lazy(() -> colorPositions_delegate$lambda$0());
      this.innerCirclePaint$delegate = LazyKt.lazy(() -> innerCirclePaint_delegate$lambda$15(this, context));
      // Must run after texts is allocated above, since it writes into that array.
      this.initialize$app_fonicProductionRelease();
   }

   private final float getStrokeCircleWidth() {
      return (Float)this.strokeCircleWidth$delegate.getValue();
   }

   private final int getColorDefault() {
      return (Integer)this.colorDefault$delegate.getValue();
   }

   public int getColorUnitsLeft() {
      return (Integer)this.colorUnitsLeft$delegate.getValue();
   }

   private final float[] getColorPositions() {
      return (float[])this.colorPositions$delegate.getValue();
   }

   private final int[] getGaugeColors() {
      return (int[])this.gaugeColors$delegate.getValue();
   }

   private final Paint getInnerCirclePaint() {
      return (Paint)this.innerCirclePaint$delegate.getValue();
   }

   private final Paint getTextDefaultPaint() {
      return (Paint)this.textDefaultPaint$delegate.getValue();
   }

   private final Paint getTextFirstLinePaint() {
      return (Paint)this.textFirstLinePaint$delegate.getValue();
   }

   private final Paint getTextUnitsLeftPaint() {
      return (Paint)this.textUnitsLeftPaint$delegate.getValue();
   }

   public float getTextSizeDefault() {
      return (Float)this.textSizeDefault$delegate.getValue();
   }

   public float getTextSizeFirstLine() {
      return (Float)this.textSizeFirstLine$delegate.getValue();
   }

   public float getTextSizeUnitsLeft() {
      return (Float)this.textSizeUnitsLeft$delegate.getValue();
   }

   // The gradient shader depends on the current bounds, so it is built lazily and reset on size changes
   private final Paint getValuePaint() {
      if (this.valuePaint != null) {
         Paint valuePaint = this.valuePaint;
         Intrinsics.checkNotNull(valuePaint);
         return valuePaint;
      } else {
         Paint paint = new Paint();
         paint.setStyle(Paint.Style.STROKE);
         paint.setStrokeWidth(this.getStrokeCircleWidth());
         paint.setAntiAlias(true);
         // The gradient runs red at 0, yellow at 0.42 and green at 1.0 of a full turn. The 220
         // degree arc covers 220/360, about 0.61 of it, so it passes yellow about 151 degrees in
         // and ends before pure green.
         Shader shader = (Shader)(new SweepGradient((float)this.bounds.centerX(), (float)this.bounds.centerY(), this.getGaugeColors(), this.getColorPositions()));
         Matrix matrix = new Matrix();
         // Gradient position 0 starts at 3 o'clock; rotating by 160 degrees about the centre moves
         // it to the arc's start angle.
         matrix.preRotate(160.0F, (float)this.bounds.centerX(), (float)this.bounds.centerY());
         shader.setLocalMatrix(matrix);
         paint.setShader(shader);
         this.valuePaint = paint;
         Intrinsics.checkNotNull(this.valuePaint);
         return this.valuePaint;
      }
   }

   /**
    * Called from the constructor; resets bounds and loads the label and the total's format string
    * that onDraw reads as texts[0] and texts[1].
    */
   public void initialize$app_fonicProductionRelease() {
      this.bounds = new Rect();
      this.texts[0] = this.getContext().getString(R.string.home_gauge_units_left);
      this.texts[1] = this.getContext().getString(R.string.home_gauge_unitstotal);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (!this.isInitialized) {
         return;
      }

      // Clip bounds are stored before the value paint is built, so a freshly built shader is
      // centred on this canvas area.
      canvas.getClipBounds(this.bounds);
      if (this.valuePaint == null) {
         this.getValuePaint();
      }

      RectF arcRect = this.rect;
      Intrinsics.checkNotNull(arcRect);
      // Background track over the full 220 degree range; the value arc is then drawn on top over
      // the same rectangle from the same start angle.
      canvas.drawArc(arcRect, 160.0F, 220.0F, false, this.getInnerCirclePaint());
      arcRect = this.rectValues;
      Intrinsics.checkNotNull(arcRect);
      canvas.drawArc(arcRect, 160.0F, this.circleEndSweepingAngle, false, this.getValuePaint());
      // Texts are centred on dx because all text paints use center alignment; the first baseline
      // sits at a quarter of the height, for example 100 on a 400 pixel canvas.
      int dx = canvas.getWidth() / 2;
      float y = canvas.getHeight() / 4.0F;
      String text = this.texts[0];
      Intrinsics.checkNotNull(text);
      canvas.drawText(text, (float)dx, y, this.getTextFirstLinePaint());
      // Each following baseline moves down by the next paint's line height, descent minus the
      // negative ascent, truncated to whole pixels.
      int lineY = (int)(
         y
            + this.getTextUnitsLeftPaint().descent() - this.getTextUnitsLeftPaint().ascent()
      );
      float yValueUnitsLeft = (float)lineY;
      canvas.drawText(String.valueOf(this.units[0]), (float)dx, yValueUnitsLeft, this.getTextUnitsLeftPaint());
      lineY = (int)(
         yValueUnitsLeft
            + this.getTextDefaultPaint().descent() - this.getTextDefaultPaint().ascent()
      );
      float yValueMax = (float)lineY;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      text = this.texts[1];
      Intrinsics.checkNotNull(text);
      // texts[1] is a format string, and the total's readable text from setValues is its single
      // argument.
      text = String.format(text, Arrays.copyOf(new Object[]{String.valueOf(this.units[1])}, 1));
      Intrinsics.checkNotNullExpressionValue(text, "format(...)");
      canvas.drawText(text, (float)dx, yValueMax, this.getTextDefaultPaint());
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Keeps the smaller measured side, so 300 by 200 becomes 200 by 200 and the dial stays
      // square.
      int measuredWidth = this.getMeasuredWidth();
      int measuredHeight = this.getMeasuredHeight();
      int size;
      if (measuredWidth > measuredHeight) {
         size = measuredHeight;
      } else {
         size = measuredWidth;
      }

      this.setMeasuredDimension(size, size);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      int widthOrHeight;
      // Takes the smaller side so both arcs fit even in a view that is not square.
      if (this.getWidth() < this.getHeight()) {
         widthOrHeight = this.getWidth();
      } else {
         widthOrHeight = this.getHeight();
      }

      int size = widthOrHeight;
      // For size 200 the rectangle is (24, 14, 176, 176): 152 wide and 162 tall, because the top
      // inset is 10 pixels smaller than the others.
      this.rect = new RectF(24.0F, 14.0F, (float)size - 24.0F, (float)size - 24.0F);
      this.rectValues = new RectF(24.0F, 14.0F, (float)size - 24.0F, (float)size - 24.0F);
      // Drops the cached value paint so the next onDraw rebuilds its shader around the new bounds.
      this.valuePaint = null;
   }

   /**
    * Units left above the total are capped at the total for the arc only, so the sweep never
    * exceeds 220 degrees; the text still shows the uncapped units left.
    */
   public final void setValues(Counter counter) {
      Intrinsics.checkNotNullParameter(counter, "counter");
      Units units = counter.getUnitsLeft();
      // Example: a total of 10 with 4 left gives 100 / 10 * 4 * 2.2 = 88 degrees; with 12 left the
      // cap applies and the sweep is the full 220.
      if (counter.getUnitsLeft().getValue() > counter.getUnitsTotal().getValue()) {
         units = counter.getUnitsTotal();
      }

      // share of the total in percent, scaled onto the 220 degree arc
      this.circleEndSweepingAngle = (float)100 / counter.getUnitsTotal().getValue() * units.getValue() * 2.2F;
      // The text uses the uncapped units left passed through formatUnitsLeft, while the total is
      // shown as its readable text unchanged.
      this.units[0] = ExtensionsKt.formatUnitsLeft(counter.getUnitsLeft().getHumanReadable());
      this.units[1] = counter.getUnitsTotal().getHumanReadable();
      this.isInitialized = true;
      // 0 is View.VISIBLE, so the gauge shows even if it was hidden. invalidate schedules a redraw
      // and requestLayout a new measure pass.
      this.setVisibility(0);
      this.invalidate();
      this.requestLayout();
   }

   /**
    * The order matches colorPositions: red at 0, yellow at 0.42, green at 1.0. SweepGradient needs
    * both arrays to have the same length.
    */
   private static final int[] gaugeColors_delegate$lambda$1(Context context) {
      int[] colors = new int[]{
         ContextCompat.getColor(context, R.color.gauge_red),
         ContextCompat.getColor(context, R.color.gauge_yellow),
         ContextCompat.getColor(context, R.color.gauge_green)
      };
      return colors;
   }

   private static final float strokeCircleWidth_delegate$lambda$2(Context context) {
      return context.getResources().getDimension(R.dimen.gauge_stroke_circle_width);
   }

   private static final int colorUnitsLeft_delegate$lambda$3(Context context) {
      return ContextCompat.getColor(context, R.color.colorPrimary);
   }

   private static final int colorDefault_delegate$lambda$4(Context context) {
      return ContextCompat.getColor(context, R.color.gauge_text_default);
   }

   private static final float[] colorPositions_delegate$lambda$0() {
      float[] positions = new float[]{0.0F, 0.42F, 1.0F};
      return positions;
   }

   /**
    * Paint for the background track; it uses the same stroke width as the value paint, so the two
    * arcs overlap exactly.
    */
   private static final Paint innerCirclePaint_delegate$lambda$15(Gauge gauge, Context context) {
      Paint paint = new Paint();
      paint.setStyle(Paint.Style.STROKE);
      paint.setAntiAlias(true);
      paint.setStrokeWidth(gauge.getStrokeCircleWidth());
      paint.setColor(ContextCompat.getColor(context, R.color.gauge_background));
      return paint;
   }

   /**
    * Unit 0 is COMPLEX_UNIT_PX, so applyDimension returns the pixel size from getDimension
    * unchanged; the same holds for the two text sizes below.
    */
   private static final float textSizeFirstLine_delegate$lambda$5(Gauge gauge) {
      return TypedValue.applyDimension(
         0, gauge.getResources().getDimension(R.dimen.text_size_gauge_first_line), gauge.getResources().getDisplayMetrics()
      );
   }

   private static final float textSizeDefault_delegate$lambda$6(Gauge gauge) {
      return TypedValue.applyDimension(
         0, gauge.getResources().getDimension(R.dimen.text_size_gauge_default), gauge.getResources().getDisplayMetrics()
      );
   }

   private static final float textSizeUnitsLeft_delegate$lambda$7(Gauge gauge) {
      return TypedValue.applyDimension(
         0, gauge.getResources().getDimension(R.dimen.text_size_gauge_units_left), gauge.getResources().getDisplayMetrics()
      );
   }

   /**
    * The first-line and default text paints share color and alignment and differ only in size,
    * while the units-left paint uses the primary color.
    */
   private static final Paint textFirstLinePaint_delegate$lambda$9(Gauge gauge) {
      Paint paint = new Paint();
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setAntiAlias(true);
      paint.setTextSize(gauge.getTextSizeFirstLine());
      paint.setColor(gauge.getColorDefault());
      return paint;
   }

   private static final Paint textDefaultPaint_delegate$lambda$11(Gauge gauge) {
      Paint paint = new Paint();
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setAntiAlias(true);
      paint.setTextSize(gauge.getTextSizeDefault());
      paint.setColor(gauge.getColorDefault());
      return paint;
   }

   private static final Paint textUnitsLeftPaint_delegate$lambda$13(Gauge gauge) {
      Paint paint = new Paint();
      paint.setTextAlign(Paint.Align.CENTER);
      paint.setAntiAlias(true);
      paint.setColor(gauge.getColorUnitsLeft());
      paint.setTextSize(gauge.getTextSizeUnitsLeft());
      return paint;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
