/*
 * Stand-in for the page indicator of com.zhpan.indicator (not served here): one dot a page in a
 * row, the current page drawn as a wider mark in the accent colour.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import options.IndicatorOptions;

public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    public final IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentPage;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (options.pageCount * 2 * options.size + options.scalingFactor);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) options.size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0f;
        for (int page = 0; page < options.pageCount; page++) {
            boolean current = page == currentPage;
            float right = left + options.size + (current ? options.scalingFactor : 0f);
            // Colours are fixed here; the library takes them from setSliderColor.
            paint.setColor(current ? Color.rgb(255, 143, 0) : Color.LTGRAY);
            float radius = current ? options.squareRadianInPx : options.size / 2f;
            canvas.drawRoundRect(left, 0f, right, options.size, radius, radius, paint);
            left = right + options.size;
        }
    }

    /**
     * Ignored here, so the mark jumps on selection; the library's indicator follows the scroll
     * offset in its sliding modes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
