/*
 * Body block for a market; NewsArticle.numericIds reads only its eventId, never marketId.
 */
package app.content.model

data class MarketWidget(override val id: String, val marketId: String, val eventId: String) :
    BodyItem()
