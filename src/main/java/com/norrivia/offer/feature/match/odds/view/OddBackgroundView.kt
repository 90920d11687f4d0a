/*
 * Draws the rounded background of an odd cell, a small corner triangle for value changes, and a
 * fill colour that can fade between default and selected. applyState records the enabled and
 * selected flags and starts the indicator or colour animation; dispatchDraw rebuilds both paths
 * from that state on every frame. Colours are read once from the theme's OddStyleable attributes,
 * and magenta is used wherever an attribute is not set. While either animation is still inside its
 * time window, dispatchDraw calls invalidate again, so the view keeps redrawing until both have
 * expired. clearAnimation drops both animations, and the next draw uses the static colours.
 */
package com.norrivia.offer.feature.match.odds.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import app.async.CommonUtils
import com.launchdarkly.sdk.android.T_2
import com.norrivia.offer.feature.match.odds.model.IndicatorStateType
import kotlin.math.min
import odds.state.LayoutManagerHolder
import odds.state.MotionStateAction
import shape.ShapeBuilder
import styleable.OddStyleable
import com.norrivia.sport.R

class OddBackgroundView(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0, R.style.NorriviaOffer_Odd) {

    /**
     * Outline of the background; it is filled and then stroked with the same shapePaint.
     */
    private val shapePath: Path = Path()

    private val shapePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = resources.getDimensionPixelOffset(R.dimen.horizontalMargin).toFloat()
    }

    private val indicatorPath: Path = Path()

    /**
     * The CornerPathEffect rounds the corners of the indicator triangle.
     */
    private val indicatorPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        pathEffect = CornerPathEffect(
            resources.getDimensionPixelOffset(R.dimen.buttonSmallHeight).toFloat()
        )
    }

    /**
     * Corner size for the left corners of the path and for the ShapeDrawable behind it.
     */
    private val inset = resources.getDimensionPixelOffset(R.dimen.dimenCorner).toFloat()

    private val cornerRadius = resources.getDimensionPixelOffset(R.dimen.dimenRadius).toFloat()

    private val indicatorSize = resources.getDimensionPixelOffset(R.dimen.secondaryNavBarIdentifierSize).toFloat()

    /**
     * Magenta here and in init marks any colour the theme left unset.
     */
    private var defaultFillColor = Color.MAGENTA

    private var disabledFillColor = Color.MAGENTA

    private var selectedFillColor = Color.MAGENTA

    private var defaultStrokeColor = Color.MAGENTA

    private var disabledStrokeColor = Color.MAGENTA

    private var selectedStrokeColor = Color.MAGENTA

    private var increaseColor = Color.MAGENTA

    private var decreaseColor = Color.MAGENTA

    private var indicatorState: MotionStateAction? = null

    private var colorAnimation: LayoutManagerHolder? = null

    init {
        // Each index below picks one entry of OddStyleable.attrs.
        val typedArray = context.theme.obtainStyledAttributes(attrs, OddStyleable.attrs, 0, R.style.NorriviaOffer_Odd)

        defaultFillColor = typedArray.getColor(1, Color.MAGENTA)
        disabledFillColor = typedArray.getColor(0, Color.MAGENTA)
        selectedFillColor = typedArray.getColor(4, Color.MAGENTA)
        defaultStrokeColor = typedArray.getColor(6, Color.MAGENTA)
        disabledStrokeColor = typedArray.getColor(5, Color.MAGENTA)
        selectedStrokeColor = typedArray.getColor(7, Color.MAGENTA)
        increaseColor = typedArray.getColor(9, Color.MAGENTA)
        decreaseColor = typedArray.getColor(8, Color.MAGENTA)

        val fillColorUnselected = typedArray.getColor(2, Color.MAGENTA)
        val fillColorSelected = typedArray.getColor(3, Color.MAGENTA)

        // The state_selected entry must stay before the empty state set, because the empty set
        // matches every state and ColorStateList uses the first match.
        ShapeBuilder(resources).apply {
            colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(),
                ),
                intArrayOf(
                    fillColorSelected,
                    fillColorUnselected,
                ),
            )
            drawable = ShapeDrawable(
                RoundRectShape(FloatArray(8) { inset }, null, null),
            )
        }.attachTo(this)

        // Recycled only after every colour has been read from it.
        typedArray.recycle()
    }

    fun applyState(
        isEnabled: Boolean,
        isSelected: Boolean,
        indicatorState: IndicatorStateType?,
        animateIndicator: Boolean,
    ) {
        // A selected cell is kept enabled even when isEnabled is false.
        this.isEnabled = isEnabled || isSelected

        if (animateIndicator) {
            val currentIndicatorState = this.indicatorState
            // Indicator runs last 60 * 60 = 3600 ms. A new indicator is not started while the
            // current one is still inside that window.
            val currentIndicatorStateIsIncomplete = currentIndicatorState != null && System.currentTimeMillis() - currentIndicatorState.startTime < 60 * 60f

            if (!currentIndicatorStateIsIncomplete) {
                val indicatorColor = when (indicatorState) {
                    IndicatorStateType.INCREASE -> increaseColor
                    IndicatorStateType.DECREASE -> decreaseColor
                    null -> null
                }

                // A null indicatorState leaves any existing indicator in place.
                if (indicatorState != null && indicatorColor != null) {
                    indicatorPaint.color = indicatorColor

                    this.indicatorState = (MotionStateAction(indicatorState)
                    )

                    invalidate()
                }
            }
        }

        // The colour animation is only considered when the selection flag really changes, and only
        // when animateIndicator is true.
        if (this.isSelected != isSelected) {
            colorAnimation = CommonUtils.invokeIf({ LayoutManagerHolder(isSelected) }, animateIndicator)

            this.isSelected = isSelected
        }
    }

    override fun clearAnimation() {
        super.clearAnimation()

        colorAnimation = null

        indicatorState = null
    }

    /**
     * Drawing order is: indicator triangle, background fill, background stroke, then the children.
     * The fill and stroke are painted over any part of the triangle that falls inside the shape
     * path.
     */
    override fun dispatchDraw(canvas: Canvas) {
        indicatorPath.apply {
            reset()

            val indicatorOffset = T_2.n2(indicatorState, indicatorSize)
            val indicatorClearance = T_2.U1(indicatorState, indicatorSize)

            // Example: width 100, indicatorSize 12 (radius 6), offset 3 gives points (91,3),
            // (97,3) and (97,9). That is a right triangle around the centre (94,6), with its right
            // angle toward the top right.
            if (indicatorOffset > 0) {
                val radius = indicatorSize / 2

                moveTo(canvas.width.toFloat() - radius - indicatorOffset, radius - indicatorOffset)
                lineTo(canvas.width - radius + indicatorOffset, radius - indicatorOffset)
                lineTo(canvas.width - radius + indicatorOffset, radius + indicatorOffset)
            } else if (indicatorClearance > 0) {
                val radius = indicatorSize / 2

                moveTo(canvas.width.toFloat() - radius - indicatorClearance, canvas.height - radius + indicatorClearance)
                lineTo(canvas.width - radius + indicatorClearance, canvas.height - radius + indicatorClearance)
                lineTo(canvas.width - radius + indicatorClearance, canvas.height - radius - indicatorClearance)
            }

            // When neither value is positive, the path is only reset and closed, so drawPath
            // paints nothing.
            close()
        }

        canvas.drawPath(indicatorPath, indicatorPaint)

        // An increase pulls in the top right corner. With inset 4, cornerRadius 8 and progress
        // 0.5, top = 4 + 4 * 0.5 = 6.
        val top = indicatorState?.takeIf { it.stateType == IndicatorStateType.INCREASE }?.let { state ->
            inset + cornerRadius / 2 * state.progress()
        } ?: inset

        val bottom = indicatorState?.takeIf { it.stateType == IndicatorStateType.DECREASE }?.let { state ->
            inset + cornerRadius / 2 * state.progress()
        } ?: inset

        val leadingProgress = T_2.n2(indicatorState, cornerRadius)
        val trailingProgress = T_2.U1(indicatorState, cornerRadius)

        shapePath.apply {
            reset()

            // The left corners always use inset. The right corners use top and bottom, with
            // leadingProgress and trailingProgress as the curve control points.
            moveTo(inset, 0f)
            lineTo(canvas.width - top, 0f)
            quadTo(canvas.width - leadingProgress, leadingProgress, canvas.width.toFloat(), top)
            lineTo(canvas.width.toFloat(), canvas.height - bottom)
            quadTo(canvas.width - trailingProgress, canvas.height - trailingProgress, canvas.width - bottom, canvas.height.toFloat())
            lineTo(inset, canvas.height.toFloat())
            quadTo(
                0f,
                canvas.height.toFloat(),
                0f,
                canvas.height - inset,
            )
            lineTo(0f, inset)
            quadTo(0f, 0f, inset, 0f)

            close()
        }

        // The colour animation is dropped once 200 ms have passed, so the fill falls back to the
        // state colours below.
        if (colorAnimation.let {
                it != null && System.currentTimeMillis() - it.startTime < 200
            }.not()) {
            colorAnimation = null
        }

        shapePaint.apply {
            color = colorAnimation?.let { anim ->
                val startColor = defaultFillColor
                val endColor = selectedFillColor

                // Example: 100 ms elapsed gives 100 / 200 = 0.5; min keeps the fraction at 1 or
                // below.
                val fraction = min((System.currentTimeMillis() - anim.startTime) / 200f, 1f)

                when {
                    // A forward animation blends from the default fill to the selected fill;
                    // otherwise it blends back.
                    anim.isForward -> anim.evaluator.evaluate(fraction, startColor, endColor)
                    else -> anim.evaluator.evaluate(fraction, endColor, startColor)
                } as Int
            } ?: when {
                // Without an animation, selected wins over disabled, and disabled wins over
                // default.
                this@OddBackgroundView.isSelected -> selectedFillColor
                isEnabled.not() -> disabledFillColor
                else -> defaultFillColor
            }

            // The style is set on every frame, because the same paint is switched to STROKE below.
            style = Paint.Style.FILL
        }

        canvas.drawPath(shapePath, shapePaint)

        shapePaint.apply {
            color = when {
                this@OddBackgroundView.isSelected -> selectedStrokeColor
                isEnabled.not() -> disabledStrokeColor
                else -> defaultStrokeColor
            }
            style = Paint.Style.STROKE
        }

        canvas.drawPath(shapePath, shapePaint)

        super.dispatchDraw(canvas)

        val indicatorAnimationIncomplete = indicatorState.let {
            it != null && System.currentTimeMillis() - it.startTime < 60 * 60f
        }

        val colorAnimationIncomplete = colorAnimation.let {
            it != null && System.currentTimeMillis() - it.startTime < 200
        }

        // Requests another frame only while an animation window is still open; after both expire,
        // redrawing stops.
        if (indicatorAnimationIncomplete || colorAnimationIncomplete) {
            invalidate()
        }
    }
}
