/*
 * Body block embedding an event; NewsArticle.numericIds reads its eventId when it parses as a
 * number.
 */
package app.content.model

data class EventWidget(override val id: String, val eventId: String) : BodyItem()
