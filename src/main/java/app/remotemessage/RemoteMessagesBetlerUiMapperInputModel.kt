/*
 * Bundles remote messages with required currency, money format, terms link, theme and feature
 * switches for mapping.
 */
package app.remotemessage

import JJ.RemoteMessage
import java.text.NumberFormat

data class RemoteMessagesBetlerUiMapperInputModel(
    val messages: List<RemoteMessage>,
    val currency: String,
    val moneyFormat: NumberFormat,
    val termsInfoUrl: String,
    val isDarkTheme: Boolean,
    val isPromotionHubEnabled: Boolean,
    val isBetlerApi: Boolean
)
