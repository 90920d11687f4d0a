package fragment

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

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

/** A row holder of the added plain lists: a vertical card as wide as the list, 12 dp padded, that binding fills. */
fun plainCardHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val card = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
    return object : RecyclerView.ViewHolder(card) {}
}
