/*
 * Paints a page indicator onto a Canvas from IndicatorOptions, using `style` to pick between two
 * layouts. Style 0 draws circles along a row, all shifted 3px right and down, and measureWidth
 * adds 6px so that margin fits on both sides. Any other style works in rectangles: each step
 * stores its bounds in the shared `rect` and then calls drawRect, which here only calls the empty
 * drawExtra. Rectangles therefore appear only if a subclass overrides one of these. The options'
 * type picks the animation (slide, worm, fade/grow), and progress moves shapes and colors between
 * the current page and the next, with colors blended through argbEvaluator.
 */
package indicator.draw

import android.graphics.Canvas
import android.graphics.RectF
import indicator.options.IndicatorOptions
import f.Interpolation

open class IndicatorPainter(
    indicatorOptions: IndicatorOptions,
    val style: Int
) : BaseIndicatorDrawer(indicatorOptions) {

    /**
     * One RectF is reused for every shape. An override of drawRect or drawExtra must read it
     * during that call, because the next step overwrites it.
     */
    var rect = RectF()

    override fun draw(canvas: Canvas) {
        when (style) {
            0 -> {
                val indicatorOptions = indicatorOptions
                val count = indicatorOptions.count
                if (count > 1) {
                    val radius = indicatorOptions.radius
                    paint.color = indicatorOptions.inactiveColor
                    for (i in 0 until count) {
                        // Dot i is centered at (radius + spacing) * i + selectedSize / 2. For
                        // example, with radius 8, spacing 10 and selectedSize 16, dot 2 sits at
                        // 44, drawn at 47 after the 3px margin. The circle's radius is half the
                        // option value, so `radius` works as the dot's width.
                        val x = (this.indicatorOptions.radius + this.indicatorOptions.spacing) * i.toFloat() +
                                selectedSize / 2f
                        val y = selectedSize / 2f
                        canvas.drawCircle(3f + x, y + 3f, radius / 2f, paint)
                    }

                    paint.color = indicatorOptions.activeColor
                    when (indicatorOptions.type) {
                        0, 2 -> {
                            val activePosition = indicatorOptions.currentPosition
                            val startX =
                                (indicatorOptions.radius + indicatorOptions.spacing) * activePosition.toFloat() +
                                        selectedSize / 2f
                            val endX =
                                (indicatorOptions.radius + indicatorOptions.spacing) * ((activePosition + 1) % indicatorOptions.count).toFloat() +
                                        selectedSize / 2f
                            // This is a straight-line blend between the two positions. Progress 0
                            // draws at startX, 1 at endX, and 0.5 halfway between.
                            val currentX = (endX - startX) * indicatorOptions.progress + startX
                            val y = selectedSize / 2f
                            canvas.drawCircle(currentX + 3f, y + 3f, indicatorOptions.scaledRadius / 2f, paint)
                        }

                        3 -> when (style) {
                            0 -> {
                                val radius = indicatorOptions.radius
                                val progress = indicatorOptions.progress
                                val position = indicatorOptions.currentPosition
                                val distance = indicatorOptions.radius + indicatorOptions.spacing
                                val startX =
                                    (indicatorOptions.radius + indicatorOptions.spacing) * position.toFloat() +
                                            selectedSize / 2f
                                // Worm rule with d = radius + spacing: the right edge grows first,
                                // the left edge catches up later. At progress 0 the shape is just
                                // the current dot. At 0.5 the right edge has moved a full d, so
                                // the worm spans both dots. At 1 the left edge has also moved d,
                                // so the worm has shrunk onto the next dot. For example, with d 18
                                // and progress 0.25, the right edge extends 9 past the dot.
                                val coordinateLeft =
                                    ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) +
                                            startX - indicatorOptions.radius / 2f
                                val coordinateRight =
                                    ((progress * distance) * 2.0f).coerceAtMost(distance) +
                                            startX + indicatorOptions.radius / 2f
                                // The bar is `radius` tall, sits inside the 3px margin, and uses
                                // `radius` for its corner radii.
                                rect.set(3f + coordinateLeft, 3f, coordinateRight + 3f, 3f + radius)
                                canvas.drawRoundRect(rect, radius, radius, paint)
                            }

                            else -> {
                                val height = indicatorOptions.height()
                                val progress = indicatorOptions.progress
                                val position = indicatorOptions.currentPosition
                                val distance = indicatorOptions.radius + indicatorOptions.spacing
                                val startX =
                                    (indicatorOptions.radius + indicatorOptions.spacing) * position.toFloat() +
                                            selectedSize / 2f
                                val coordinateLeft =
                                    ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) +
                                            startX - indicatorOptions.radius / 2f
                                val coordinateRight =
                                    ((progress * distance) * 2.0f).coerceAtMost(distance) +
                                            startX + indicatorOptions.radius / 2f
                                rect.set(coordinateLeft, 0.0f, coordinateRight, height)
                                drawRect(canvas, height, height)
                            }
                        }

                        4 -> {
                            val activePosition = indicatorOptions.currentPosition
                            val progress = indicatorOptions.progress
                            val startX =
                                (indicatorOptions.radius + indicatorOptions.spacing) * activePosition.toFloat() +
                                        selectedSize / 2f
                            val centerY = selectedSize / 2f
                            // The outgoing dot fades from active toward inactive and shrinks from
                            // scaledRadius/2 to radius/2. For example, with scaledRadius 16 and
                            // radius 8, progress 0.5 gives 8 - 4 * 0.5 = 6. At progress 1 it is
                            // not drawn at all.
                            if (progress < 1) {
                                paint.color = argbEvaluator?.evaluate(
                                    progress,
                                    indicatorOptions.activeColor,
                                    indicatorOptions.inactiveColor
                                ) as Int
                                val radius = indicatorOptions.scaledRadius / 2f -
                                        (indicatorOptions.scaledRadius / 2f - indicatorOptions.radius / 2f) * progress
                                canvas.drawCircle(startX + 3f, centerY + 3f, radius, paint)
                            }
                            val scaledRadius = indicatorOptions.scaledRadius / 2f
                            val coordinateLeft: Float
                            val coordinateRight: Float
                            val radius: Float
                            when {
                                // On the last page the growing dot is the first one, centered at
                                // selectedSize / 2. In this branch coordinateLeft holds the center
                                // x, and coordinateRight holds how much the radius grows, starting
                                // from `radius`.
                                activePosition == indicatorOptions.count - 1 -> {
                                    paint.color = argbEvaluator?.evaluate(
                                        progress,
                                        indicatorOptions.inactiveColor,
                                        indicatorOptions.activeColor
                                    ) as Int
                                    coordinateLeft = selectedSize / 2f
                                    radius = unselectedSize / 2f
                                    coordinateRight = coordinateLeft - radius
                                }

                                // On other pages the next dot grows from radius/2 toward
                                // scaledRadius/2. When progress is 0 nothing extra is drawn, and
                                // the method returns.
                                progress > 0 -> {
                                    paint.color = argbEvaluator?.evaluate(
                                        progress,
                                        indicatorOptions.inactiveColor,
                                        indicatorOptions.activeColor
                                    ) as Int
                                    coordinateLeft =
                                        startX + indicatorOptions.spacing + indicatorOptions.radius
                                    radius = indicatorOptions.radius / 2f
                                    coordinateRight = scaledRadius - radius
                                }

                                else -> return
                            }
                            // The drawn radius is the base radius plus the growth span times
                            // progress. It reaches the full selected radius at progress 1.
                            canvas.drawCircle(
                                coordinateLeft + 3f,
                                centerY + 3f,
                                coordinateRight * progress + radius,
                                paint
                            )
                        }

                        5 -> {
                            val activePosition = indicatorOptions.currentPosition
                            val progress = indicatorOptions.progress
                            val startX =
                                (indicatorOptions.radius + indicatorOptions.spacing).toFloat() * activePosition.toFloat() +
                                        selectedSize / 2f
                            // The current dot keeps its normal size but fades from active toward
                            // inactive as progress rises.
                            paint.color = argbEvaluator?.evaluate(
                                progress,
                                indicatorOptions.activeColor,
                                indicatorOptions.inactiveColor
                            ) as Int
                            canvas.drawCircle(
                                startX + 3f,
                                selectedSize / 2f + 3f,
                                indicatorOptions.radius / 2f,
                                paint
                            )
                            // The fraction is 1 - progress, so the next dot moves from the
                            // inactive color at progress 0 to the active color at progress 1. It
                            // is always drawn at scaledRadius/2.
                            paint.color = argbEvaluator?.evaluate(
                                1 - progress,
                                indicatorOptions.activeColor,
                                indicatorOptions.inactiveColor
                            ) as Int
                            val fillX = if (activePosition == indicatorOptions.count - 1) {
                                (indicatorOptions.radius + indicatorOptions.spacing) * 0f + selectedSize / 2f
                            } else {
                                startX + indicatorOptions.spacing + indicatorOptions.radius
                            }
                            canvas.drawCircle(fillX + 3f, selectedSize / 2f + 3f, indicatorOptions.scaledRadius / 2f, paint)
                        }

                        else -> return
                    }
                }
            }

            else -> {
                val count = indicatorOptions.count
                if (count > 1) {
                    // Rectangle layout picks one of three paths. If both sizes are equal and the
                    // type is not 0, background dots are drawn and then the selection on top. Type
                    // 4 draws each item on its own. Every other case draws a still row with no
                    // progress animation.
                    val isEquals = indicatorOptions.radius == indicatorOptions.scaledRadius
                    if (isEquals && indicatorOptions.type != 0) {
                        drawBackgroundDots(canvas, count)
                        drawSelected(canvas)
                    } else if (indicatorOptions.type == 4) {
                        for (i in 0 until count) {
                            drawItem(canvas, i)
                        }
                    } else {
                        drawRow(canvas, count)
                    }
                }
            }
        }
    }

    override fun measureWidth(): Int {
        return when (style) {
            // Width covers the gaps between dot centers plus one selected dot, then adds 6px for
            // the 3px margin on each side. For example, count 3, radius 8, spacing 10 and
            // selectedSize 16 give 2 * 18 + 16 = 52, then 58; toInt drops any fraction before the
            // 6 is added.
            0 -> ((indicatorOptions.count - 1) * (indicatorOptions.radius + indicatorOptions.spacing) + selectedSize).toInt() + 6
            else -> super.measureWidth()
        }
    }

    open fun drawSelected(canvas: Canvas) {
        paint.color = indicatorOptions.activeColor
        // Only types 2, 3 and 5 draw an active shape over the background. For other types only the
        // background dots show.
        when (indicatorOptions.type) {
            2 -> drawSlide(canvas)
            3 -> drawWorm(canvas)
            5 -> drawScaled(canvas)
            else -> {
            }
        }
    }

    open fun drawScaled(canvas: Canvas) {
        val activePosition = indicatorOptions.currentPosition
        val progress = indicatorOptions.progress
        // Slot n starts at n * (unselectedSize + spacing). The incoming bar starts at startX +
        // spacing + radius.
        val startX = (activePosition.toFloat() * unselectedSize) +
                (activePosition.toFloat() * indicatorOptions.spacing)
        val endX = startX + indicatorOptions.spacing + indicatorOptions.radius
        // The outgoing bar is skipped from progress 0.99 upward, so it is not drawn when it is
        // almost fully faded.
        if (progress < 0.99f) {
            paint.color = argbEvaluator?.evaluate(
                progress,
                indicatorOptions.activeColor,
                indicatorOptions.inactiveColor
            ) as Int
            rect.set(startX, 0.0f, unselectedSize + startX, indicatorOptions.height().toFloat())
            drawRect(canvas, indicatorOptions.height().toFloat(), indicatorOptions.height().toFloat())
        }
        var nextX = endX
        // On the last page the incoming bar is drawn at x 0, the first slot.
        if (activePosition == indicatorOptions.count - 1) {
            nextX = 0.0f
        }
        paint.color = argbEvaluator?.evaluate(
            1 - progress,
            indicatorOptions.activeColor,
            indicatorOptions.inactiveColor
        ) as Int
        rect.set(nextX, 0.0f, unselectedSize + nextX, indicatorOptions.height().toFloat())
        drawRect(canvas, indicatorOptions.height().toFloat(), indicatorOptions.height().toFloat())
    }

    open fun drawRow(canvas: Canvas, count: Int) {
        var startX = 0.0f
        for (position in 0 until count) {
            val activePosition = indicatorOptions.currentPosition
            // Each rectangle starts where the last one ended plus spacing. The active one is
            // wider. For example, with widths 8 and 16, spacing 4 and active index 1, the
            // rectangles are [0,8], [12,28] and [32,40].
            val dotSize = if (position == activePosition) selectedSize else unselectedSize
            paint.color = if (position == activePosition) {
                indicatorOptions.activeColor
            } else {
                indicatorOptions.inactiveColor
            }
            rect.set(startX, 0.0f, startX + dotSize, indicatorOptions.height().toFloat())
            drawRect(canvas, indicatorOptions.height().toFloat(), indicatorOptions.height().toFloat())
            startX += dotSize + indicatorOptions.spacing
        }
    }

    open fun drawItem(canvas: Canvas, index: Int) {
        val activeColor = indicatorOptions.activeColor
        val spacing = indicatorOptions.spacing
        val height = indicatorOptions.height()
        var activePosition = indicatorOptions.currentPosition
        val size = indicatorOptions.radius
        val selectedSize = indicatorOptions.scaledRadius
        var leftX: Float
        var rightX: Float
        when {
            index < activePosition -> {
                paint.color = indicatorOptions.inactiveColor
                // On the last page the items before the active one shift right by (selectedSize -
                // size) * progress. This leaves room for the first item as it grows.
                leftX = if (activePosition == indicatorOptions.count - 1) {
                    index.toFloat() * spacing + index.toFloat() * size + (selectedSize - size) * indicatorOptions.progress
                } else {
                    index.toFloat() * spacing + index.toFloat() * size
                }
                rightX = size + leftX
                rect.set(leftX, 0.0f, rightX, height)
            }

            index == activePosition -> {
                val progress = indicatorOptions.progress
                paint.color = activeColor
                when {
                    activePosition == indicatorOptions.count - 1 -> {
                        paint.color = argbEvaluator?.evaluate(
                            progress,
                            activeColor,
                            indicatorOptions.inactiveColor
                        ) as Int
                        // On the last page the active item's right edge stays at the end of the
                        // row. Its left edge comes from Interpolation.lerp, using both widths and
                        // progress, while its color fades.
                        rightX = selectedSize + (indicatorOptions.count - 1).toFloat() *
                                (indicatorOptions.spacing + size)
                        leftX = Interpolation.lerp(selectedSize, size, progress, rightX - selectedSize)
                        rect.set(leftX, 0.0f, rightX, height)
                        drawRect(canvas, height, height)
                    }

                    progress < 1 -> {
                        paint.color = argbEvaluator?.evaluate(
                            progress,
                            activeColor,
                            indicatorOptions.inactiveColor
                        ) as Int
                        leftX = index.toFloat() * spacing + index.toFloat() * size
                        // The active item's left edge is fixed by its index. Its right edge comes
                        // from Interpolation.lerp, and the rectangle is drawn right away, before
                        // the neighbor is set up below.
                        rightX = Interpolation.lerp(1f, progress, selectedSize - size, leftX + size)
                        rect.set(leftX, 0.0f, rightX, height)
                        drawRect(canvas, height, height)
                    }
                }
                if (activePosition == indicatorOptions.count - 1) {
                    if (progress > 0) {
                        paint.color = argbEvaluator?.evaluate(
                            1 - progress,
                            activeColor,
                            indicatorOptions.inactiveColor
                        ) as Int
                        // On the last page the second rectangle, running from x 0, is the first
                        // item growing. At progress 0 the method returns with nothing more drawn.
                        leftX = Interpolation.lerp(selectedSize, size, progress, size + 0.0f)
                        rightX = 0.0f
                        rect.set(rightX, 0.0f, leftX, height)
                    } else {
                        return
                    }
                } else if (progress > 0) {
                    paint.color = argbEvaluator?.evaluate(
                        1 - progress,
                        activeColor,
                        indicatorOptions.inactiveColor
                    ) as Int
                    // Here leftX holds the next item's right edge and rightX its left edge. The
                    // width grows from size to selectedSize. For example, with size 8, selected
                    // 16, spacing 4, index 0 and progress 0.5, the edges are 16 and 28.
                    leftX = (spacing + selectedSize + (index.toFloat() * spacing +
                            index.toFloat() * size + size))
                    rightX = leftX - size - (selectedSize - size) * progress
                    rect.set(rightX, 0.0f, leftX, height)
                } else {
                    return
                }
            }

            else -> {
                activePosition += 1
                // The item just after the active one is skipped while progress is not 0, because
                // the active branch above already drew it growing.
                if (activePosition == index) {
                    if (indicatorOptions.progress != 0f) {
                        return
                    }
                }
                paint.color = indicatorOptions.inactiveColor
                // Later items move right by the extra width of the selected item: selectedSize -
                // unselectedSize.
                val startX = index.toFloat() * unselectedSize +
                        index.toFloat() * spacing +
                        (selectedSize - unselectedSize)
                rect.set(startX, 0.0f, startX + unselectedSize, height)
            }
        }
        // This draws whichever rectangle the branch above set up. Branches that already drew
        // everything they need return early instead.
        drawRect(canvas, height, height)
    }

    open fun drawSlide(canvas: Canvas) {
        val position = indicatorOptions.currentPosition
        val distance = indicatorOptions.spacing
        val height = indicatorOptions.height()
        // Each slot is spacing + selectedSize wide, and the highlight moves by progress of one
        // slot. For example, with spacing 4, width 16, position 1 and progress 0.5, the left edge
        // is 20 + 10 = 30.
        val left = position.toFloat() * distance + position.toFloat() * selectedSize +
                indicatorOptions.progress * (distance + selectedSize)
        rect.set(left, 0.0f, left + selectedSize, height)
        drawRect(canvas, height, height)
    }

    open fun drawBackgroundDots(canvas: Canvas, count: Int) {
        for (index in 0 until count) {
            paint.color = indicatorOptions.inactiveColor
            // Background slots are selectedSize + spacing apart. Each is unselectedSize wide and
            // shifted right by the width difference.
            val left = index.toFloat() * selectedSize + index.toFloat() * indicatorOptions.spacing +
                    (selectedSize - unselectedSize)
            rect.set(left, 0.0f, left + unselectedSize, indicatorOptions.height().toFloat())
            drawRect(canvas, indicatorOptions.height().toFloat(), indicatorOptions.height().toFloat())
        }
    }

    fun drawWorm(canvas: Canvas) {
        when (style) {
            0 -> {
                val radius = indicatorOptions.radius
                val progress = indicatorOptions.progress
                val position = indicatorOptions.currentPosition
                val distance = indicatorOptions.radius + indicatorOptions.spacing
                val startX = (indicatorOptions.radius + indicatorOptions.spacing) * position.toFloat() +
                        selectedSize / 2f
                // This is the same worm rule as in draw: the right edge leads and the left edge
                // catches up after progress 0.5.
                val left = ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) +
                        startX - indicatorOptions.radius / 2f
                val right = ((progress * distance) * 2.0f).coerceAtMost(distance) +
                        startX + indicatorOptions.radius / 2f
                rect.set(3f + left, 3f, right + 3f, 3f + radius)
                canvas.drawRoundRect(rect, radius, radius, paint)
            }

            else -> {
                val height = indicatorOptions.height()
                val progress = indicatorOptions.progress
                val position = indicatorOptions.currentPosition
                val distance = indicatorOptions.radius + indicatorOptions.spacing
                val startX = (indicatorOptions.radius + indicatorOptions.spacing) * position.toFloat() +
                        selectedSize / 2f
                val left = ((progress - 0.5f) * distance * 2.0f).coerceAtLeast(0.0f) +
                        startX - indicatorOptions.radius / 2f
                val right = ((progress * distance) * 2.0f).coerceAtMost(distance) +
                        startX + indicatorOptions.radius / 2f
                // In the rectangle layout there is no 3px margin, and the worm uses the indicator
                // height for both its height and its corner radii.
                rect.set(left, 0.0f, right, height)
                drawRect(canvas, height, height)
            }
        }
    }

    /**
     * This hook does nothing here. It is called for every rectangle, and `rect` holds the current
     * bounds while it runs.
     */
    open fun drawExtra(canvas: Canvas) {
    }

    /**
     * rx and ry are not used here. The only effect is to call drawExtra, so an override decides
     * how each rectangle is actually drawn.
     */
    open fun drawRect(canvas: Canvas, rx: Float, ry: Float) {
        drawExtra(canvas)
    }
}
