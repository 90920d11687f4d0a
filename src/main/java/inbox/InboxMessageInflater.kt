/*
 * Builds the view binding for one inbox message row. The row layout is inflated without attaching
 * and is added to the parent by hand only when asked. Each required child is then taken from c_2.C
 * by its resource ID and cast to its view type. A null result stops construction with a
 * NullPointerException that carries the resource name, so the returned binding holds no null
 * views. The object itself is the factory function, which is how InboxMessageViewHolder passes it
 * to inflateWith.
 */
package inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrivia.user.feature_account.databinding.ItemUserInboxMessageBinding

object InboxMessageInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemUserInboxMessageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemUserInboxMessageBinding {
        // Inflating with attach set to false returns the row root itself rather than the parent.
        // If attachToParent is true and parent is null, the !! throws.
        val view = inflater.inflate(2131559196, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The nullable cast lets a null reach the elvis throw, while a view of the wrong type
        // throws ClassCastException instead.
        val messageActionButtonView = com.bumptech.glide.c_2.C(view, 2131363622) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363622)))
        val messageActionTextView = com.bumptech.glide.c_2.C(view, 2131363623) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363623)))
        val messageExpiryDateTextView = com.bumptech.glide.c_2.C(view, 2131363624) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363624)))
        val messageImageView = com.bumptech.glide.c_2.C(view, 2131363626) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363626)))
        val messageNewIndicatorView = com.bumptech.glide.c_2.C(view, 2131363627) as View?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363627)))
        val messageTermsView = com.bumptech.glide.c_2.C(view, 2131363629) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363629)))
        val messageTitleTextView = com.bumptech.glide.c_2.C(view, 2131363631) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363631)))
        val messageDateTextView = com.bumptech.glide.c_2.C(view, 2131363632) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131363632)))
        // The root must be a ConstraintLayout or this cast throws.
        return ItemUserInboxMessageBinding(
            view as ConstraintLayout,
            messageActionButtonView,
            messageActionTextView,
            messageExpiryDateTextView,
            messageImageView,
            messageNewIndicatorView,
            messageTermsView,
            messageTitleTextView,
            messageDateTextView
        )
    }
}
