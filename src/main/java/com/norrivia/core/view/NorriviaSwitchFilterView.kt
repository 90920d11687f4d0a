package com.norrivia.core.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A two-option switch: a left and a right label, one of them selected (where the thumb is).
 * Tapping the switch moves the thumb to the other side and reports the new position.
 */
class NorriviaSwitchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class SwitchThumbPosition {
        LEFT,
        RIGHT,
    }

    private val leftView = createOptionView()
    private val rightView = createOptionView()
    private var position: SwitchThumbPosition = SwitchThumbPosition.LEFT
    private var onChangedListener: ((SwitchThumbPosition) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(leftView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener {
            val newPosition =
                if (position == SwitchThumbPosition.LEFT) SwitchThumbPosition.RIGHT else SwitchThumbPosition.LEFT
            applyPosition(newPosition)
            onChangedListener?.invoke(newPosition)
        }
        applyPosition(position)
    }

    /** The side the thumb is on. */
    val thumbPosition: SwitchThumbPosition
        @JvmName("thumbPositionValue") get() = position

    fun getThumbPosition(): SwitchThumbPosition = position

    /** Sets both labels and puts the thumb at [position] without reporting a change. */
    fun bind(leftText: CharSequence?, rightText: CharSequence?, position: SwitchThumbPosition) {
        leftView.text = leftText
        rightView.text = rightText
        applyPosition(position)
    }

    /** Same as [bind]. */
    fun setOptions(leftText: CharSequence?, rightText: CharSequence?, position: SwitchThumbPosition) =
        bind(leftText, rightText, position)

    /** [listener] gets the new position each time the user moves the thumb. */
    fun setOnChangedListener(listener: ((SwitchThumbPosition) -> Unit)?) {
        onChangedListener = listener
    }

    private fun applyPosition(newPosition: SwitchThumbPosition) {
        position = newPosition
        val leftSelected = newPosition == SwitchThumbPosition.LEFT
        leftView.isSelected = leftSelected
        rightView.isSelected = !leftSelected
        leftView.setTypeface(null, if (leftSelected) Typeface.BOLD else Typeface.NORMAL)
        rightView.setTypeface(null, if (leftSelected) Typeface.NORMAL else Typeface.BOLD)
        leftView.alpha = if (leftSelected) 1f else UNSELECTED_ALPHA
        rightView.alpha = if (leftSelected) UNSELECTED_ALPHA else 1f
    }

    private fun createOptionView() = TextView(context).apply {
        gravity = Gravity.CENTER
        isDuplicateParentStateEnabled = false
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
