/*
 * Holds the KYC flags, the feature config and the user status together as one value with
 * data-class equality.
 */
package app.chat.bind

import com.norrivia.social.data.ChatUserStatus
import social.SocialFeatureConfig

data class ChatInputFieldHintDataWrapper(
    val isKycPassed: Boolean,
    val isKycRequired: Boolean,
    val socialFeatureConfig: SocialFeatureConfig,
    val chatUserStatus: ChatUserStatus
)
