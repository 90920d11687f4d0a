/*
 * Binds a social friend item into the horizontal friend row: avatar, username, hot or verified
 * badge, action button and a description ending with the styled username. Clicks go to the shared
 * action listener. A row click opens the user's profile. The button sends the primary action only
 * when the item has a friend action.
 */
package social.friends.adapter

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.norrivia.social.feature.R
import friendaction.FriendActionListener
import app.social2.SocialFriendItem
import viewholder.BaseViewHolder
import spannable.appendSpace
import spannable.appendWithSpans
import text.spans.FontSpan
import theme.getThemeColor
import themeutils.resolveThemeTypeface
import viewbinding.ItemSocialHorizontalFriendBinding
import extensions.inflateWith

class SocialFriendViewHolder(
    parent: ViewGroup,
    private val actionListener: FriendActionListener,
) : BaseViewHolder<ItemSocialHorizontalFriendBinding, SocialFriendItem>(
    parent.inflateWith(ItemSocialHorizontalFriendBindingInflater)!!
) {

    companion object {
        const val VIEW_TYPE = 0
    }
    init {
        configureItemBackground(clearBackground = true, constrainForeground = true, clearForeground = true)
    }

    override fun ItemSocialHorizontalFriendBinding.bind(viewModel: SocialFriendItem) {
        val user = viewModel.user
        profilePictureView.bind(user)
        username.text = user.username
        // The verified badge is hidden while the hot badge is shown.
        userVerifiedIcon.isVisible = user.isVerified && !user.isHot
        userHotIcon.isVisible = user.isHot

        // The description is the item text, then a space, then the username coloured with
        // colorYellow and set in the primaryFont typeface.
        val text = SpannableStringBuilder(viewModel.text)
        text.appendSpace()
        text.appendWithSpans(
            user.username,
            ForegroundColorSpan(getThemeColor(R.attr.colorYellow, context)),
            FontSpan(resolveThemeTypeface(R.attr.primaryFont, context), null)
        )
        description.text = text

        if (viewModel.friendAction != null) {
            button.setOnClickListener {
                actionListener(SocialInvoke.PrimaryAction(viewModel))
            }
        } else {
            // Clearing the listener matters when the holder is bound again, so an earlier item's
            // action does not stay attached.
            button.setOnClickListener(null)
        }
        button.bind(viewModel)

        itemView.setOnClickListener {
            actionListener(SocialInvoke.Profile(user))
        }
    }
}
