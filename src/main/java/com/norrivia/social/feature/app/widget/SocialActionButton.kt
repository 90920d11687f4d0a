package com.norrivia.social.feature.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.data.friends.model.SocialFriendAction
import com.norrivia.social.feature.app.widget.model.SocialActionButtonUiState

/**
 * An action button of the social profile's header (follow, approve, send a message...): it shows
 * the [uiState] it was bound to and hands its clicks to the listener given with it.
 */
class SocialActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** The action shown; null while the button is hidden. */
    var uiState: SocialActionButtonUiState? = null
        private set

    /**
     * Shows [uiState] (its label, or the action's own label when it gives none, and its tag);
     * null hides the button. Clicks reach [listener].
     */
    fun bind(uiState: SocialActionButtonUiState?, listener: OnClickListener?) {
        this.uiState = uiState
        if (uiState == null) {
            visibility = View.GONE
            setOnClickListener(null)
            return
        }
        visibility = View.VISIBLE
        text = uiState.label ?: T_2.H2(labelKey(uiState.action))
        tag = uiState.tag
        setOnClickListener(listener)
    }

    private fun labelKey(action: SocialFriendAction): String = when (action) {
        SocialFriendAction.UNFOLLOW -> "label_social_action_following"
        SocialFriendAction.FOLLOW, SocialFriendAction.ADD -> "label_social_action_follow"
        SocialFriendAction.REQUEST -> "label_social_action_request"
        SocialFriendAction.CANCEL_REQUEST -> "label_social_action_requested"
        SocialFriendAction.APPROVE, SocialFriendAction.ACCEPT -> "label_social_action_approve"
        SocialFriendAction.SEND_MESSAGE -> "social.private_chat.send_message"
        else -> "label_social_action_" + action.name.lowercase()
    }
}
