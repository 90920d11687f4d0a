package utils

import app.offer.odds.MatchEvent
import statsmapper.OfferExtensions
import statsmapper.OfferMatchAnalyticsData

/** The analytics parameters of this match (its id, name, sport, tournament and live status). */
fun MatchEvent.toMatchAnalyticsData(): OfferMatchAnalyticsData = OfferExtensions.toOfferMatchAnalyticsData(this)
