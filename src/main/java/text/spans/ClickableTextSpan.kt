/*
 * Runs clickListener on click and applies textColor when set, without calling the base drawing, so
 * this span adds no underline itself.
 */
package text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableTextSpan(
    val textColor: Int? = null,
    val clickableId: String? = null,
    var clickListener: (() -> Unit)? = null,
    val longClickListener: (() -> Unit)? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener?.invoke()
    }

    override fun updateDrawState(paint: TextPaint) {
        textColor?.let { paint.color = it }
    }
}
