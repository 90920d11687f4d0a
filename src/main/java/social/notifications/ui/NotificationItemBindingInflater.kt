/*
 * Inflates the social notification row layout and builds its view binding by hand. It resolves
 * each required child by id, in turn. If any child is missing, it fails fast with a
 * NullPointerException that names that id's resource. The finished binding exposes the root
 * ConstraintLayout and the row's text, image and click views to the view holder.
 */
package social.notifications.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import inflater.InflaterFunction
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.social.feature.R
import viewbinding.ItemSocialNotificationBinding
import com.norrivia.social.feature.ui.common.user.SocialUserImageView

object NotificationItemBindingInflater : InflaterFunction<ItemSocialNotificationBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): ItemSocialNotificationBinding {
        // The layout is always inflated unattached, so the returned view is the layout root rather
        // than the parent. It is added to the parent only when attachToParent is true, and in that
        // case parent must be non-null or the !! throws.
        val view = inflater.inflate(R.layout.item_social_notification, parent, false)
        if (attachToParent) parent!!.addView(view)

        // Each lookup result is cast to the expected widget type. A null result throws the error
        // built by missingView. A view of the wrong class throws ClassCastException.
        val compactActionView: ImageView =
            com.bumptech.glide.c_2.C(view, R.id.compactActionView) as ImageView?
                ?: throw missingView(view, R.id.compactActionView)
        // The layout's root element must be a ConstraintLayout for this cast to succeed.
        val rootLayout = view as ConstraintLayout
        val content: TextView = com.bumptech.glide.c_2.C(view, R.id.content) as TextView?
            ?: throw missingView(view, R.id.content)
        val dateTime: TextView = com.bumptech.glide.c_2.C(view, R.id.dateTime) as TextView?
            ?: throw missingView(view, R.id.dateTime)
        val firstActionView: TextView =
            com.bumptech.glide.c_2.C(view, R.id.firstActionView) as TextView?
                ?: throw missingView(view, R.id.firstActionView)
        val clickView: FrameLayout = com.bumptech.glide.c_2.C(view, R.id.avatarClickView) as FrameLayout?
            ?: throw missingView(view, R.id.avatarClickView)
        val newIndicatorView: View =
            com.bumptech.glide.c_2.C(view, R.id.newIndicatorView) ?: throw missingView(view, R.id.newIndicatorView)
        val secondActionView: TextView =
            com.bumptech.glide.c_2.C(view, R.id.secondActionView) as TextView?
                ?: throw missingView(view, R.id.secondActionView)
        val urlImageView: RoundedImageView =
            com.bumptech.glide.c_2.C(view, R.id.urlImageView) as RoundedImageView?
                ?: throw missingView(view, R.id.urlImageView)
        val userImageView: SocialUserImageView =
            com.bumptech.glide.c_2.C(view, R.id.userImageView) as SocialUserImageView?
                ?: throw missingView(view, R.id.userImageView)
        return ItemSocialNotificationBinding(
            rootLayout, compactActionView, rootLayout, content, dateTime, firstActionView, clickView,
            newIndicatorView, secondActionView, urlImageView, userImageView,
        )
    }

    /**
     * Only builds the exception, so callers must throw it themselves. getResourceName throws
     * Resources.NotFoundException if the id is unknown to the view's resources.
     */
    private fun missingView(view: View, id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: " + resourceName)
    }
}
