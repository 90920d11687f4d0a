package fragment

import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A text row of the added plain views (pages that the first commit gives no view), [sizeSp] large. */
fun Fragment.textRow(value: CharSequence, sizeSp: Float = 14f): TextView =
    TextView(requireContext()).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setPadding(dp(16), dp(4), dp(16), dp(4))
    }

/** [value] dp in pixels of this fragment's screen. */
fun Fragment.dp(value: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
