package com.norrivia.stats.feature.common.form

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import formmodel.FormItem

/**
 * One square of a team's form: the letter of a past match's result on the colour of that result.
 * A null item hides the square.
 */
class MatchFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** The item shown now, or null when the square is hidden. */
    var item: FormItem? = null
        private set

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        val size = (SIZE_DP * resources.displayMetrics.density).toInt()
        minWidth = size
        minHeight = size
    }

    /** Shows the result [form]; null hides the square. */
    fun bind(form: MatchForm?) {
        update(form?.let(FormItem::of))
    }

    /** The same as [bind] (the soccer team fixtures' played matches). */
    fun setForm(form: MatchForm?) = bind(form)

    /** Shows [item]; null hides the square. */
    fun update(item: FormItem?) {
        this.item = item
        if (item == null) {
            text = null
            visibility = GONE
            return
        }
        visibility = VISIBLE
        text = item.label
        background = GradientDrawable().apply {
            cornerRadius = CORNER_DP * resources.displayMetrics.density
            setColor(item.backgroundColor)
        }
    }

    private companion object {
        const val SIZE_DP = 20f
        const val CORNER_DP = 4f
    }
}
