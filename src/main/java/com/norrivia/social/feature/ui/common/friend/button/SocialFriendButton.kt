package com.norrivia.social.feature.ui.common.friend.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The action button of a social friend row: it shows what tapping it does to the relation with
 * that user (follow, follow back, request, message or open the profile).
 */
class SocialFriendButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** What a tap on the button does; null while the row has no relation to show. */
    var actionType: SocialFriendButtonActionType? = null
        private set

    /** Shows [type] with its [label]; a null type hides the button. */
    fun bind(type: SocialFriendButtonActionType?, label: CharSequence?) {
        actionType = type
        text = label
        visibility = if (type == null) GONE else VISIBLE
    }
}
