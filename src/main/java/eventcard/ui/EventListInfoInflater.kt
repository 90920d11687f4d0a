/*
 * Builds the ItemEventListInfoBinding for EventInfoViewHolder: the layout is inflated detached,
 * added to parent only when attachToParent is true, and its single required text view fetched. A
 * null result throws a NullPointerException naming the ID's resource entry; otherwise the root is
 * cast to FrameLayout.
 */
package eventcard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import databinding.ItemEventListInfoBinding
import inflation.InflaterFunction

// Inflates the event list info layout and looks up its text view.
object EventListInfoInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemEventListInfoBinding {
        val view = inflater.inflate(2131558833, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val infoTextView = c_2.C(view, 2131362568) as NorriviaTextView?
        if (infoTextView == null) {
            val resourceName = view.resources.getResourceName(2131362568)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ItemEventListInfoBinding(view as FrameLayout, infoTextView)
    }
}
