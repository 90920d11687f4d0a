/*
 * Bundles remote messages with every formatting, theme and feature input plus the useBetlerSse
 * switch, all of them required.
 */
package app.remotemessage

import JJ.RemoteMessage
import java.text.NumberFormat

data class RemoteMessagesUiMapperInputModel(
    val useBetlerSse: Boolean,
    val messages: List<RemoteMessage>,
    val isDarkTheme: Boolean,
    val currency: String,
    val moneyFormat: NumberFormat,
    val termsInfoUrl: String,
    val isPromotionHubEnabled: Boolean,
    val isBetlerApi: Boolean
)
