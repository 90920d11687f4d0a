package com.norrivia.social.data.data.ticket.domain.model

import app.system.data.SelectionEventInfo
import app.system.data.SpecialNameValue
import kotlinx.datetime.Instant
import time.Timestamp

/**
 * One selection of a [SocialTicket]: the picked odd of a market of an event, its result, the
 * special bet name if any, when the event is played and its odd. [eventInfo] holds what the offer
 * knows about the event (null until the event was found).
 */
data class SocialSelection(
  val oddName: String,
  val eventId: String,
  val status: Status,
  val specialName: SpecialNameValue?,
  val team1Name: String,
  val team2Name: String,
  val marketName: String,
  val date: Timestamp?,
  val coefficient: Float,
  val eventInfo: SelectionEventInfo?,
) {

  /** The event's start as the offer gives it; null while the event is unknown. */
  val startDate: Instant?
    get() = eventInfo?.startDate

  /**
   * Until when an analysis of the selection's event can be written: the event's start (as the offer
   * gives it, else as the ticket does); null while neither is known.
   */
  val expiry: Instant?
    get() = startDate ?: date?.let { Instant.fromEpochMilliseconds(it.epochMillis) }

  /** "team1 - team2", the event's name as the ticket shows it. */
  val eventName: String
    get() = "$team1Name - $team2Name"

  enum class Status {
    WON,
    LOST,
    REFUND,
    ACTIVE,
    BLOCKED,
    CANCELED,
    OTHER,
  }
}
