/*
 * Bundles remote messages with the theme flag and an optional currency and money format for
 * mapping.
 */
package app.remotemessage

import JJ.RemoteMessage
import java.text.NumberFormat

data class RemoteMessagesLegacyUiMapperInputModel(
    val messages: List<RemoteMessage>,
    val isDarkTheme: Boolean,
    val currency: String? = null,
    val moneyFormat: NumberFormat? = null
)
