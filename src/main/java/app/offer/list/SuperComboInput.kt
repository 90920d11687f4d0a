package app.offer.list

import com.norrivia.core.analytics.source.JalvedorScreenSource
import odds.state.EventJalvedorEntry
import offerconfig.OfferFeatureConfig
import org.joda.time.DateTime

/**
 * What the super combo (daily ticket) of a sport's day is built from: its picks ([superCombos]),
 * the odds format, the sport and day it is offered for, and the screen it is taken from.
 */
data class SuperComboInput(
    val superCombos: List<EventJalvedorEntry>,
    val oddsConfig: OfferFeatureConfig,
    val sportId: Int,
    val date: DateTime,
    val screenSource: JalvedorScreenSource,
)
