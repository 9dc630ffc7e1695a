/*
 * Draws a menu icon of three horizontal strokes that morphs into an arrow as progress goes from 0
 * to 1. The constructor reads the stroke color, stroke width, gap and bar lengths from the theme's
 * drawer arrow style. draw() rebuilds one shared Path on every call by interpolating each
 * dimension with lerp(), then translates and rotates the canvas before stroking. setProgress(),
 * setAlpha() and setColorFilter() change state and call invalidateSelf() so the host redraws.
 */
package drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.galverix.calculator.measurement.R;

import compat.DrawableDirection;

import res.Styleable;

public class DrawerArrowDrawable extends Drawable {
    /**
     * The angle the head bars reach at full progress, in radians; it also sizes maxCutForBarSize.
     */
    public static final float ARROW_HEAD_ANGLE;

    public final Paint paint = new Paint();

    public final Path path = new Path();

    public float barLength;

    public float barGap;

    public float arrowHeadLength;
    /**
     * Half the stroke width times cos 45°, recomputed only when the width changes; a width of 2
     * gives about 0.707. The middle bar is trimmed by up to this much at each end, and the outer
     * bars are pulled this far past the center line, so their mitered ends meet at the tip.
     */
    public float maxCutForBarSize;

    /**
     * 0 draws the three bars and 1 draws the arrow; it is not clamped, so values outside that
     * range extrapolate through lerp().
     */
    public float progress;

    public float arrowShaftLength;

    /**
     * When true, the whole icon rotates with progress; when false, it only turns 180 degrees if
     * flipped.
     */
    public boolean spin;

    public final int size;

    public int direction;

    static {
        ARROW_HEAD_ANGLE = (float) Math.toRadians(45.0d);
    }

    public DrawerArrowDrawable(Context context) {
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.MITER);
        this.paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(null, Styleable.drawerArrowToggle, R.attr.drawerArrowStyle, R.style.Base_Widget_AppCompat_DrawerArrowToggle);
        // Each attribute is compared with the current value and applied only when it differs,
        // followed by invalidateSelf().
        int color = obtainStyledAttributes.getColor(3, 0);
        if (color != this.paint.getColor()) {
            this.paint.setColor(color);
            invalidateSelf();
        }
        float dimension = obtainStyledAttributes.getDimension(7, 0.0f);
        if (this.paint.getStrokeWidth() != dimension) {
            this.paint.setStrokeWidth(dimension);
            this.maxCutForBarSize = (float) (Math.cos(ARROW_HEAD_ANGLE) * (dimension / 2.0f));
            invalidateSelf();
        }
        boolean z = obtainStyledAttributes.getBoolean(6, true);
        if (this.spin != z) {
            this.spin = z;
            invalidateSelf();
        }
        // barGap, barLength and arrowHeadLength are rounded to whole pixels, while
        // arrowShaftLength keeps its fraction.
        float round = Math.round(obtainStyledAttributes.getDimension(5, 0.0f));
        if (round != this.barGap) {
            this.barGap = round;
            invalidateSelf();
        }
        this.size = obtainStyledAttributes.getDimensionPixelSize(4, 0);
        this.barLength = Math.round(obtainStyledAttributes.getDimension(2, 0.0f));
        this.arrowHeadLength = Math.round(obtainStyledAttributes.getDimension(0, 0.0f));
        this.arrowShaftLength = obtainStyledAttributes.getDimension(1, 0.0f);
        // The TypedArray must be recycled after its last read and not touched afterwards.
        obtainStyledAttributes.recycle();
        this.direction = 2;
    }

    /**
     * Returns start at fraction 0 and end at 1, for example lerp(10, 20, 0.25) = 12.5; fractions
     * outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return ((end - start) * fraction) + start;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int direction = this.direction;
        // 0: left, 1: right, 3: end; otherwise start, resolved against the layout direction
        int flip;
        if (direction != 0 && (direction == 1 || (direction != 3 ? DrawableDirection.getLayoutDirection(this) == 1 : DrawableDirection.getLayoutDirection(this) == 0))) {
            flip = 1;
        } else {
            flip = 0;
        }
        float arrowHeadLength = this.arrowHeadLength;
        // The hypotenuse of a right isosceles triangle with legs of arrowHeadLength: 8 gives about
        // 11.31, so at 45 degrees each head bar spans 8 px across and 8 px down.
        float arrowHeadBarLength = (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2.0f);
        float arrowHeadBar = lerp(barLength, arrowHeadBarLength, this.progress);
        float arrowShaft = lerp(barLength, this.arrowShaftLength, this.progress);
        float middleBarCut = Math.round(lerp(0.0f, maxCutForBarSize, this.progress));
        float rotation = lerp(0.0f, ARROW_HEAD_ANGLE, this.progress);
        // Without a flip the angle runs from -180 to 0, and with a flip from 0 to 180. At progress
        // 0 the bars are symmetric, so both start angles look the same.
        float canvasRotate = lerp(flip != 0 ? 0.0f : -180.0f, flip != 0 ? 180.0f : 0.0f, this.progress);
        double barLen = arrowHeadBar;
        double rotationRad = rotation;
        // Projects the head bar onto x and y. At progress 0 the angle is 0, so the width equals
        // barLength and the height is 0, which keeps the outer bars horizontal.
        float arrowWidth = Math.round(Math.cos(rotationRad) * barLen);
        float arrowHeight = Math.round(Math.sin(rotationRad) * barLen);
        path.rewind();
        float barGap = this.barGap;
        // At progress 0 the outer bars sit one stroke width plus the gap above and below the
        // middle bar. At progress 1 they cross to -maxCutForBarSize, so their ends overlap the
        // middle bar at the tip.
        float topBottomBarOffset = lerp(this.paint.getStrokeWidth() + barGap, -maxCutForBarSize, this.progress);
        float arrowEdge = -arrowShaft / 2.0f;
        // The middle bar is centered on the origin and trimmed by middleBarCut at both ends. The
        // outer bars start at the shaft's left end and mirror each other about y = 0.
        path.moveTo(arrowEdge + middleBarCut, 0.0f);
        path.rLineTo(arrowShaft - middleBarCut * 2.0f, 0.0f);
        path.moveTo(arrowEdge, topBottomBarOffset);
        path.rLineTo(arrowWidth, arrowHeight);
        path.moveTo(arrowEdge, -topBottomBarOffset);
        path.rLineTo(arrowWidth, -arrowHeight);
        path.close();
        // save() and restore() keep this translation and rotation from affecting later drawing on
        // the same canvas.
        canvas.save();
        float strokeWidth = this.paint.getStrokeWidth();
        float remainingSpace = bounds.height() - 3.0f * strokeWidth;
        float gap = this.barGap;
        // The vertical center comes from the stroke and gap, not from bounds.centerY(). The int
        // cast and the /4*2 round the leftover space down to an even number. Example: height 48,
        // stroke 2 and gap 3 give remaining 42, (42-6)/4*2 = 18, and yOffset = 3+3+18 = 24.
        float yOffset = strokeWidth * 1.5f + gap + (int) (remainingSpace - 2.0f * gap) / 4 * 2;
        canvas.translate(bounds.centerX(), yOffset);
        if (spin) {
            // A flipped icon negates the angle, so at progress 1 a flipped arrow turns to -180 and
            // points the other way.
            canvas.rotate(canvasRotate * ((0 ^ flip) != 0 ? -1 : 1));
        } else if (flip != 0) {
            canvas.rotate(180.0f);
        }
        canvas.drawPath(path, this.paint);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        // Width and height both report the themed size, so the intrinsic box is square.
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.size;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int i) {
        if (i != this.paint.getAlpha()) {
            this.paint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    /**
     * Only a changed value triggers a redraw.
     */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }
}
