package com.norrivia.social.data.data.ticket.domain.model

import app.system.data.ReferenceTicket
import app.system.data.SharedTimestamp
import app.system.data.SystemData

/**
 * A ticket as the social feature shows it: its owner, result, system info, selections and odds,
 * the ticket it was copied from (if any) and when it was shared to the feed (null when not shared).
 */
data class SocialTicket(
  val ticketId: String,
  val userId: String,
  val status: Status,
  val systemData: SystemData?,
  val selections: List<SocialSelection>,
  val coefficient: Float,
  val cashoutCoefficient: Float?,
  val reference: ReferenceTicket?,
  val sharedTimestamp: SharedTimestamp?,
) {

  val id: String
    get() = ticketId

  /** True when the ticket was shared to the feed. */
  val isShared: Boolean
    get() = sharedTimestamp != null

  /** When the ticket was shared ([sharedTimestamp]), as the room tickets' rows read it for their subtitle. */
  val timestamp: SharedTimestamp?
    get() = sharedTimestamp

  /**
   * The result of a ticket. Only WON, LOST, CASHED_OUT and REFUND get their own [Type]; every other
   * back-end status is OTHER, and [description] (the back end's status name) tells them apart.
   */
  data class Status(
    val enum: Type,
    val description: String,
  ) {

    val type: Type
      get() = enum

    /** The back end's status name ([description]), which the room tickets' hide menu is given. */
    val name: String
      get() = description

    enum class Type {
      WON,
      LOST,
      CASHED_OUT,
      REFUND,
      OTHER,
    }
  }
}
