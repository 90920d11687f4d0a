package com.norrivia.offer.analytics.model

import android.os.Bundle
import bundles.BundleFactory

/**
 * A RensaTor (popular super bet) pick put on the jalvedor (betslip), as reported to analytics
 * ("Rensator_Jalvedor_Event_Add", "Rensator_Event"): the event and its sport and tournament, the
 * pick's market and odd as shown, and where on screen it was taken. Missing values are left out
 * of the bundle.
 */
data class RensaTorAddToJalvedorAnalyticsModel(
    val eventId: String? = null,
    val eventName: String? = null,
    val sportId: String? = null,
    val tournamentName: String? = null,
    val marketName: String? = null,
    val oddValue: String? = null,
    val location: RensaTorAddToJalvedorLocationAnalyticsType? = null,
) {

    /** The Firebase bundle of this model, with the keys of the offer's other pick events. */
    fun toBundle(): Bundle =
        BundleFactory.create(
            *listOf(
                "EventId" to eventId,
                "EventName" to eventName,
                "SportIdProvider" to sportId?.let { "ax:$it" },
                "TournamentName" to tournamentName,
                "MarketName" to marketName,
                "Odd" to oddValue,
                "Location" to location?.name,
            ).filter { it.second != null }.toTypedArray()
        )

    companion object {
        /**
         * The model of a pick of the event that [analyticsData] describes (null: an event not
         * known), with the pick's [oddValue] and [marketName].
         */
        @JvmStatic
        fun create(
            analyticsData: RensaTorAddToJalvedorAnalyticsModel?,
            oddValue: String?,
            marketName: String?,
        ): RensaTorAddToJalvedorAnalyticsModel =
            (analyticsData ?: RensaTorAddToJalvedorAnalyticsModel())
                .copy(oddValue = oddValue, marketName = marketName)
    }
}
