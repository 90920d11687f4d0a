package com.norrivia.user.feature.remotemessages.model

import androidx.annotation.AttrRes
import com.norrivia.core.navigation.ScreenData

/**
 * A button of a remote message popup as the view shows it: its label, the attr of its style
 * (primary for accept/opt-in, secondary otherwise), the action id that is sent to the back end when
 * it is pressed (blank: none), whether it agrees to the offer, the screen that it opens (if any) and
 * the button type that the back end gave.
 */
data class RemoteMessageButtonViewModel(
    val text: CharSequence,
    @AttrRes val styleAttr: Int,
    val actionId: String,
    val isAgree: Boolean,
    val screenData: ScreenData?,
    val type: String,
) {
    /** A button that does not agree only dismisses the message. */
    val isDismissAction: Boolean
        get() = !isAgree
}
