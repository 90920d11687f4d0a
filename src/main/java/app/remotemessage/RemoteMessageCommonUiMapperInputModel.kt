/*
 * Carries one remote message plus optional currency, money format, terms link and feature switches
 * for shared UI mapping.
 */
package app.remotemessage

import JJ.RemoteMessage
import java.text.NumberFormat

data class RemoteMessageCommonUiMapperInputModel(
    val remoteMessage: RemoteMessage,
    val currency: String? = null,
    val moneyFormat: NumberFormat? = null,
    val termsInfoUrl: String? = null,
    val isPromotionHubEnabled: Boolean = false,
    val isBetlerApi: Boolean = false
)
