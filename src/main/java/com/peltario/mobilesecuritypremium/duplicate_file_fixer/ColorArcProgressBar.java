/*
 * Draws a gauge: a thin background arc spanning totalAngle degrees with its gap centred at the
 * bottom, a thicker gradient arc over the curValues/maxValues share of it, optional tick marks,
 * and optional percentage, title and unit text in the centre. The constructor reads every setting
 * from XML attributes once. onMeasure sizes the view from the offered width, and onDraw recomputes
 * the geometry from the current size on each pass. setCurrentValues and setUnit change state and
 * call invalidate so the next onDraw shows it.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.peltario.mobilesecuritypremium.R;

/**
 * Arc gauge: a background arc of total_engle degrees and a front arc (gradient of the three front
 * colours) filled to current_value / max_value, with the value, a title and a unit text in the
 * middle. MainActivityDff shows storage use in it.
 */
public class ColorArcProgressBar extends View {
    /**
     * Defaults in these fields are used only when the matching XML attribute is absent.
     */
    private float totalAngle = 270;
    private float maxValues = 100;
    private float curValues = 0;
    /**
     * Both widths are pixels; the constructor first sets 2 dp and 10 dp from the display density,
     * then lets back_width and front_width override them.
     */
    private float bgArcWidth;
    private float progressWidth;
    private int bgArcColor = 0xFFE0E0E0;
    private int[] colors = {Color.GREEN, Color.YELLOW, Color.RED};
    private boolean isNeedTitle;
    private boolean isNeedUnit;
    private boolean isNeedDial;
    private boolean isNeedContent;
    private String titleString = "";
    private String unitString = "";

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bgArcWidth = 2 * density;
        progressWidth = 10 * density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar, defStyleAttr, 0);
        try {
            bgArcColor = a.getColor(R.styleable.ColorArcProgressBar_back_color, bgArcColor);
            int color1 = a.getColor(R.styleable.ColorArcProgressBar_front_color1, colors[0]);
            // The second and third colours default to the first, so setting only front_color1
            // gives a single-colour arc.
            int color2 = a.getColor(R.styleable.ColorArcProgressBar_front_color2, color1);
            int color3 = a.getColor(R.styleable.ColorArcProgressBar_front_color3, color1);
            // With four colours and null positions, SweepGradient spaces them evenly at 0, 1/3,
            // 2/3 and the full turn, so the last third of the turn stays on color3.
            colors = new int[]{color1, color2, color3, color3};
            bgArcWidth = a.getDimension(R.styleable.ColorArcProgressBar_back_width, bgArcWidth);
            progressWidth = a.getDimension(R.styleable.ColorArcProgressBar_front_width, progressWidth);
            // Read as an integer, so any fractional part of total_engle is dropped.
            totalAngle = a.getInteger(R.styleable.ColorArcProgressBar_total_engle, (int) totalAngle);
            maxValues = a.getFloat(R.styleable.ColorArcProgressBar_max_value, maxValues);
            curValues = a.getFloat(R.styleable.ColorArcProgressBar_current_value, curValues);
            isNeedTitle = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_title, false);
            isNeedUnit = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_unit, false);
            isNeedDial = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_dial, false);
            isNeedContent = a.getBoolean(R.styleable.ColorArcProgressBar_is_need_content, false);
            String title = a.getString(R.styleable.ColorArcProgressBar_string_title);
            String unit = a.getString(R.styleable.ColorArcProgressBar_string_unit);
            titleString = title != null ? title : "";
            unitString = unit != null ? unit : "";
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        dialPaint.setColor(bgArcColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 0 falls back to 200 dp, and the view is always as wide as the offered size.
        int size = width > 0 ? width : (int) (200 * getResources().getDisplayMetrics().density);
        // An exact height is kept; otherwise the height is the smaller of the width and 240 dp,
        // e.g. width 1080 px at density 3 gives min(1080, 720) = 720 px.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.min(size, (int) (240 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(size, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The larger progress stroke is taken off both sides so it stays inside the view: 1080 by
        // 720 px with a 30 px stroke gives a diameter of 660.
        float diameter = Math.min(getWidth(), getHeight()) - 2 * progressWidth;
        if (diameter <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcRect.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
        // Angles run clockwise from the 3 o'clock position, so with totalAngle 270 the arc starts
        // at 135 degrees (lower left) and ends at 405, i.e. 45 (lower right), leaving the gap
        // centred at 90, the bottom.
        float startAngle = 90 + (360 - totalAngle) / 2;

        bgPaint.setStrokeWidth(bgArcWidth);
        bgPaint.setColor(bgArcColor);
        canvas.drawArc(arcRect, startAngle, totalAngle, false, bgPaint);

        progressPaint.setStrokeWidth(progressWidth);
        // The gradient is rebuilt each pass around the current centre, so it follows size changes.
        progressPaint.setShader(new SweepGradient(cx, cy, colors, null));
        canvas.save();
        // Rotating the canvas puts angle 0 at the arc start, so both the front arc and its
        // gradient begin there.
        canvas.rotate(startAngle, cx, cy);
        // the front arc shows current_value's share of max_value
        canvas.drawArc(arcRect, 0, totalAngle * curValues / maxValues, false, progressPaint);
        canvas.restore();

        if (isNeedDial) {
            dialPaint.setStrokeWidth(bgArcWidth);
            // Eleven ticks from i = 0 to 10 include both ends; with 270 degrees they sit every 27
            // degrees.
            for (int i = 0; i <= 10; i++) {
                canvas.save();
                canvas.rotate(startAngle + totalAngle * i / 10f, cx, cy);
                // In the rotated frame each tick lies along the x axis, running inward from
                // progressWidth to twice progressWidth inside the arc radius.
                canvas.drawLine(cx + diameter / 2 - progressWidth, cy, cx + diameter / 2 - 2 * progressWidth, cy, dialPaint);
                canvas.restore();
            }
        }
        // Text scales with the gauge: a 660 px diameter gives 110 px for the percentage and about
        // 37 px for title and unit.
        float textSize = diameter / 6;
        if (isNeedContent) {
            textPaint.setTextSize(textSize);
            // The share is rounded to a whole percent, e.g. 37.5 of 100 prints "38%"; the baseline
            // offset of a third of the text size roughly centres it vertically.
            canvas.drawText(String.format("%.0f%%", curValues * 100 / maxValues), cx, cy + textSize / 3, textPaint);
        }
        // Title and unit share this smaller size, the title drawn one text size above the centre
        // and the unit one below.
        textPaint.setTextSize(textSize / 3);
        if (isNeedTitle) {
            canvas.drawText(titleString, cx, cy - textSize, textPaint);
        }
        if (isNeedUnit) {
            canvas.drawText(unitString, cx, cy + textSize, textPaint);
        }
    }

    public void setCurrentValues(float currentValues) {
        // Only values set here are clamped to 0..maxValues: with maxValues 100, 120 becomes 100
        // and -5 becomes 0.
        curValues = Math.max(0, Math.min(currentValues, maxValues));
        invalidate();
    }

    public void setUnit(String unitString) {
        // The new unit is drawn only when is_need_unit was set in XML.
        this.unitString = unitString;
        invalidate();
    }
}
