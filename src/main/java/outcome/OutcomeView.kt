package outcome

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import odds.state.BaseSelectionUiState

/**
 * Base of the outcome cells of a market grid: a pick's name on the left and its odd on the right,
 * in one row.
 */
abstract class OutcomeView(context: Context) : LinearLayout(context) {

    protected val nameView: TextView = TextView(context).apply {
        maxLines = 1
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    protected val valueView: TextView = TextView(context).apply {
        maxLines = 1
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setTypeface(typeface, Typeface.BOLD)
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(40)
        setPadding(dp(8), dp(4), dp(8), dp(4))
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the pick's name and odd. */
    protected fun showTexts(uiState: BaseSelectionUiState) {
        nameView.text = uiState.label()
        valueView.text = uiState.description()
        contentDescription = "${uiState.label()} ${uiState.description()}"
    }

    protected fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
