/*
 * Draws a level gauge from a BubbleLevelDrawable, which holds the shared state: a crosshair path
 * and a bubble circle. onMeasure asks for a square, onLayout sets the bubble radius and centre and
 * builds the crosshair once, and onDraw paints the path. It then draws the bubble shifted from the
 * centre by the drawable's offsetX and offsetY as they stand at that draw.
 */
package com.galverix.calculator.measurement.helpers.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import level.BubbleLevelDrawable;

import checks.NullChecks;

public final class AccelerometerView extends View {
    public BubbleLevelDrawable levelDrawable;

    public PointF tiltPoint;
    public float tiltX;

    public float tiltY;

    public AccelerometerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "context");
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.tiltPoint = new PointF(0.0f, 0.0f);
        this.levelDrawable = new BubbleLevelDrawable(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        BubbleLevelDrawable bubbleLevelDrawable = this.levelDrawable;
        NullChecks.checkNotNull(bubbleLevelDrawable);
        Path path = bubbleLevelDrawable.path;
        NullChecks.checkNotNull(path);
        // The path is only built in onLayout, so a draw needs at least one earlier layout pass.
        canvas.drawPath(path, bubbleLevelDrawable.linePaint);
        Point point = bubbleLevelDrawable.center;
        int centerX = point.x;
        // offsetX is subtracted but offsetY is added, so a positive offsetX moves the bubble left
        // and a positive offsetY moves it down.
        float bubbleX = centerX - bubbleLevelDrawable.offsetX;
        int centerY = point.y;
        canvas.drawCircle(bubbleX, centerY + bubbleLevelDrawable.offsetY, bubbleLevelDrawable.bubbleRadius, bubbleLevelDrawable.bubblePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int halfWidth = width / 2;
        int tenthWidth = getWidth() / 10;
        BubbleLevelDrawable bubbleLevelDrawable = this.levelDrawable;
        NullChecks.checkNotNull(bubbleLevelDrawable);
        int viewWidth = getWidth();
        int height = getHeight();
        // The radius is recomputed on every layout with integer division, so a 400 px wide view
        // gives 50.
        bubbleLevelDrawable.bubbleRadius = viewWidth / 8;
        bubbleLevelDrawable.center.set(viewWidth / 2, height / 2);
        // The path is built only once, so later layouts at a new size recentre the bubble but keep
        // the first crosshair.
        if (bubbleLevelDrawable.path == null) {
            float fullWidth = viewWidth;
            // The arm is 47% of the width, leaving a 3% margin: a width of 400 gives 200 - 12 =
            // 188, so the horizontal line runs from 12 to 388 around a centre of 200.
            float armLength = (fullWidth / 2.0f) - (0.03f * fullWidth);
            bubbleLevelDrawable.path = new Path();
            Path path = bubbleLevelDrawable.path;
            NullChecks.checkNotNull(path);
            path.moveTo(bubbleLevelDrawable.center.x - armLength, bubbleLevelDrawable.center.y);
            Path path2 = bubbleLevelDrawable.path;
            NullChecks.checkNotNull(path2);
            path2.lineTo(bubbleLevelDrawable.center.x + armLength, bubbleLevelDrawable.center.y);
            Path path3 = bubbleLevelDrawable.path;
            NullChecks.checkNotNull(path3);
            path3.moveTo(bubbleLevelDrawable.center.x, bubbleLevelDrawable.center.y - armLength);
            Path path4 = bubbleLevelDrawable.path;
            NullChecks.checkNotNull(path4);
            path4.lineTo(bubbleLevelDrawable.center.x, bubbleLevelDrawable.center.y + armLength);
            // The ring is added only when showOuterRing is false, and it uses the same radius as
            // the arms.
            if (!bubbleLevelDrawable.showOuterRing) {
                Path path5 = bubbleLevelDrawable.path;
                NullChecks.checkNotNull(path5);
                path5.addCircle(bubbleLevelDrawable.center.x, bubbleLevelDrawable.center.y, armLength, Path.Direction.CCW);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int defaultSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int defaultSize2 = View.MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller offered size so the view requests a square; for example, 1080 by 600
        // requests 600 by 600, which resolveSize may still reduce to fit each spec.
        if (defaultSize > defaultSize2) {
            defaultSize = defaultSize2;
        }
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec));
    }
}
