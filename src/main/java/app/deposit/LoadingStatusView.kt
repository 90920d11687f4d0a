/*
 * Makes a vertical LinearLayout that inflates its layout directly into itself, then resolves four
 * text views and a progress bar and wraps them in a binding. Because the layout is attached to
 * this view, the lookups search this view itself rather than a separate inflated root. Any lookup
 * that comes back null throws a NullPointerException naming the missing resource. A child of the
 * wrong type throws ClassCastException at its cast.
 */
package app.deposit

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import core.databinding.ActivePromotionMultiConditionProgressItemBinding

class LoadingStatusView(
    context: Context,
) : LinearLayout(context) {

    val binding: ActivePromotionMultiConditionProgressItemBinding

    init {
        // Orientation is set before inflating, so the inflated children are stacked vertically
        // from the start.
        orientation = VERTICAL
        LayoutInflater.from(context)
            .inflate(2131559344, this)

        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val firstTextView = com.bumptech.glide.c_2.C(this, 2131361887) as TextView?
            ?: missing(2131361887)
        val secondTextView = com.bumptech.glide.c_2.C(this, 2131362577) as TextView?
            ?: missing(2131362577)
        val thirdTextView = com.bumptech.glide.c_2.C(this, 2131363171) as TextView?
            ?: missing(2131363171)
        val fourthTextView = com.bumptech.glide.c_2.C(this, 2131363309) as TextView?
            ?: missing(2131363309)
        val progressBar = com.bumptech.glide.c_2.C(this, 2131364025) as ProgressBar?
            ?: missing(2131364025)

        binding = ActivePromotionMultiConditionProgressItemBinding(
            this,
            firstTextView,
            secondTextView,
            thirdTextView,
            fourthTextView,
            progressBar,
            14
        )
    }
}
