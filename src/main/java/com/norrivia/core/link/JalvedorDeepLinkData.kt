package com.norrivia.core.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link that fills the betslip: its [bets], the [stake] and [systems] to play, and the [mode] it
 * opens in; [createdMillis] is when the link was read.
 */
@Parcelize
data class JalvedorDeepLinkData(
    val bets: List<Bet>,
    val stake: Double? = null,
    val systems: List<Int>? = null,
    val mode: String? = null,
    val createdMillis: Long = System.currentTimeMillis(),
) : DeepLinkData() {

    /** One selection: the odd [oddUuid] of market [marketId] in event [eventId]. */
    @Parcelize
    data class Bet(
        val eventId: Long,
        val marketId: Long,
        val oddUuid: String,
    ) : Parcelable
}
