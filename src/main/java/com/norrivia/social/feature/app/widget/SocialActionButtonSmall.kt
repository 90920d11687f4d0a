package com.norrivia.social.feature.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.social2.SocialFriendItem
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.friends.model.SocialFriendAction

/**
 * The small action button of the social rows and banners (follow, follow back, invite...).
 */
open class SocialActionButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyleSmall,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Shows the action that [item] offers, labelled in the app's language; a row without an action
     * hides the button.
     */
    fun bind(item: SocialFriendItem) = setActionState(item.friendAction)

    /** Shows [action] (a friend row's), labelled in the app's language; no action hides the button. */
    fun setActionState(action: SocialFriendAction?) {
        if (action == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        text = T_2.H2(labelKey(action))
        // A sent request can only be withdrawn from the profile; the button shows its state.
        isEnabled = action != SocialFriendAction.CANCEL_REQUEST
        tag = action.name
    }

    private fun labelKey(action: SocialFriendAction): String = when (action) {
        SocialFriendAction.FOLLOW, SocialFriendAction.ADD -> "label_social_action_follow"
        SocialFriendAction.REQUEST -> "label_social_action_request"
        SocialFriendAction.CANCEL_REQUEST -> "label_social_action_requested"
        SocialFriendAction.UNFOLLOW -> "label_social_action_following"
        SocialFriendAction.APPROVE, SocialFriendAction.ACCEPT -> "label_social_action_approve"
        SocialFriendAction.SEND_MESSAGE -> "social.chat.start_conversation.message_btn"
        else -> "label_social_action_" + action.name.lowercase()
    }
}
