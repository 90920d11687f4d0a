/*
 * Converts tickets from two sources into one Entity model: TicketDto with an optional ApiEvent
 * list, and the Ticket model. mapTicketDto looks up each selection's event by id, fills missing
 * team names from it and drops selections that lack required fields. mapApiTicket maps fields
 * directly and builds system data and the shared timestamp through TicketValueSupplier, leaving
 * event info empty for withSelectionEvents to attach later. Both paths reduce ticket status to a
 * few types plus a description string.
 */
package app.ticket.mapping

import androidx.camera.core.e_2
import com.norrivia.social.data.SelectionStatus
import com.norrivia.social.data.Ticket
import com.norrivia.social.data.TicketStatus
import com.norrivia.social.data.TicketSystemType
import com.norrivia.social.data.data.ticket.domain.model.SocialSelection
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.social.data.providers.ticket.SocialNorriviaTicketItem
import events.ApiEvent
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ticketdto.TicketDto
import ticketdto.TicketSelectionDto
import app.system.data.Entity
import app.system.data.ReferenceTicket
import app.system.data.SelectionEventInfo
import app.system.data.SharedTimestamp
import app.system.data.SpecialNameValue
import app.system.data.SystemData
import app.system.data.TicketSelectionModel
import app.system.data.TicketStatusInfo
import time.Timestamp
import app.async.CommonUtils

/**
 * The mapping functions live in the companion, so they are called without an instance; only
 * dateFormatter needs one.
 */
class TicketMapper {

  /**
   * T and Z are quoted literals, so the zone comes only from withZone(UTC); for example, 12:30 in
   * UTC prints as ...T12:30:00Z.
   */
  val dateFormatter: DateTimeFormatter =
    DateTimeFormat
      .forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
      .withZone(DateTimeZone.UTC)

  companion object {

    // userId and isShared come from the caller because the DTO does not carry them; reference is
    // always null on this path, and mapNotNull drops selections that mapSelectionDto rejects.
    fun mapTicketDto(
      ticket: TicketDto,
      events: List<ApiEvent>?,
      userId: String,
      isShared: Boolean,
    ): Entity {
      val ticketId = ticket.id
      // Only WIN, LOST, CASHED_OUT and REFUND get their own type; every other status becomes OTHER
      // but keeps its name as the description, e.g. PAYED gives (OTHER, "PAYED"), and WIN pairs
      // WON with "WIN".
      val (statusEnum, statusDescription) =
        when (ticket.status) {
          TicketDto.STATUS.WIN -> SocialTicket.Status.Type.WON to "WIN"
          TicketDto.STATUS.LOST -> SocialTicket.Status.Type.LOST to "LOST"
          TicketDto.STATUS.CASHED_OUT -> SocialTicket.Status.Type.CASHED_OUT to "CASHED_OUT"
          TicketDto.STATUS.REFUND -> SocialTicket.Status.Type.REFUND to "REFUND"
          TicketDto.STATUS.ACTIVE -> SocialTicket.Status.Type.OTHER to "ACTIVE"
          TicketDto.STATUS.CANCELED -> SocialTicket.Status.Type.OTHER to "CANCELED"
          TicketDto.STATUS.OBSOLETE -> SocialTicket.Status.Type.OTHER to "OBSOLETE"
          TicketDto.STATUS.PAYED -> SocialTicket.Status.Type.OTHER to "PAYED"
          TicketDto.STATUS.UNKNOWN -> SocialTicket.Status.Type.OTHER to "UNKNOWN"
        }
      val status = TicketStatusInfo(enum = statusEnum, description = statusDescription)
      // System data carries systemSize, with ticket.isSystem passed as the condition; the cast to
      // SystemData? admits a null result.
      val systemData =
        CommonUtils.invokeIf(
          { SystemData(ticket.systemSize) },
          ticket.isSystem,
        ) as SystemData?
      val selections =
        ticket.selections.mapNotNull { selection ->
          val eventId = selection.eventId
          // The first event whose id matches is used; the result is null when events is null or
          // nothing matches, and eventId != null is passed as the condition.
          val event =
            CommonUtils.invokeIf(
              { events?.firstOrNull { it.id == selection.eventId } },
              eventId != null,
            ) as ApiEvent?
          mapSelectionDto(selection, event)
        }
      // Coefficients become Float and cashoutCoefficient stays null when absent; the shared
      // timestamp comes from NOW_ZERO, so it records the mapping time, with isShared as the
      // condition.
      return Entity(
        ticketId = ticketId,
        userId = userId,
        status = status,
        systemData = systemData,
        selections = selections,
        coefficient = ticket.coefficient.toFloat(),
        cashoutCoefficient = ticket.cashoutCoefficient?.toFloat(),
        reference = null,
        sharedTimestamp = CommonUtils.invokeIf(
          NowTimestampSupplier.NOW_ZERO,
          isShared,
        ) as SharedTimestamp?,
      )
    }

    // Returns null, dropping the selection, when oddName, eventId or marketName is missing, or
    // when a team name is missing from both the selection and the event. Example: team1Name null
    // on the selection and "A" on the event gives "A"; null on both rejects the selection. Each
    // return null inside the argument list exits the whole function.
    private fun mapSelectionDto(
      selection: TicketSelectionDto,
      event: ApiEvent?,
    ): TicketSelectionModel? {
      val oddName = selection.oddName ?: return null
      val eventId = selection.eventId ?: return null
      val status =
        when (selection.status) {
          // A missing status maps to OTHER; with no else branch, any new status constant needs its
          // own branch here.
          null -> SocialSelection.Status.OTHER
          SocialNorriviaTicketItem.Status.WIN -> SocialSelection.Status.WON
          SocialNorriviaTicketItem.Status.LOST -> SocialSelection.Status.LOST
          SocialNorriviaTicketItem.Status.REFUND -> SocialSelection.Status.REFUND
          SocialNorriviaTicketItem.Status.ACTIVE -> SocialSelection.Status.ACTIVE
          SocialNorriviaTicketItem.Status.BLOCKED -> SocialSelection.Status.BLOCKED
          SocialNorriviaTicketItem.Status.CANCELED -> SocialSelection.Status.CANCELED
        }
      // date is rebuilt from epoch millis, and eventInfo is set only when an event was found.
      return TicketSelectionModel(
        oddName = oddName,
        eventId = eventId,
        status = status,
        specialName = selection.specialName?.let(::SpecialNameValue),
        team1Name = selection.team1Name ?: event?.team1Name ?: return null,
        team2Name = selection.team2Name ?: event?.team2Name ?: return null,
        marketName = selection.marketName ?: return null,
        date =
          selection.date?.millis?.let { Timestamp.fromEpochMillis(it) },
        coefficient = selection.coefficient.toFloat(),
        eventInfo =
          event?.let { e -> SelectionEventInfo(startDate = e.startDate, url = e.url, live = e.live) },
      )
    }

    // userId comes from the ticket itself; team and market names are copied as they are, and
    // eventInfo stays null until withSelectionEvents fills it.
    fun mapApiTicket(apiTicket: Ticket): Entity {
      val status = mapStatus(apiTicket.ticketStatus)
      // TicketValueSupplier type 1 yields SystemData(combinationCount), with the SYSTEM system
      // type as the condition.
      val systemData =
        CommonUtils.invokeIf(
          TicketValueSupplier(ticket = apiTicket, type = 1),
          apiTicket.systemType == TicketSystemType.TICKETSYSTEMTYPE_SYSTEM,
        ) as SystemData?
      val selections =
        apiTicket.selections.map { selection ->
          TicketSelectionModel(
            oddName = selection.oddName,
            eventId = selection.eventId,
            status =
              when (selection.status) {
                SelectionStatus.SELECTIONSTATUS_WIN -> SocialSelection.Status.WON
                SelectionStatus.SELECTIONSTATUS_LOST -> SocialSelection.Status.LOST
                SelectionStatus.SELECTIONSTATUS_REFUND -> SocialSelection.Status.REFUND
                SelectionStatus.SELECTIONSTATUS_ACTIVE -> SocialSelection.Status.ACTIVE
                SelectionStatus.SELECTIONSTATUS_BLOCKED -> SocialSelection.Status.BLOCKED
                SelectionStatus.SELECTIONSTATUS_CANCELED -> SocialSelection.Status.CANCELED
                // UNKNOWN falls into OTHER, as a null status does in mapSelectionDto.
                SelectionStatus.SELECTIONSTATUS_UNKNOWN -> SocialSelection.Status.OTHER
              },
            specialName = selection.specialName?.let(::SpecialNameValue),
            team1Name = selection.team1Name,
            team2Name = selection.team2Name,
            marketName = selection.marketName,
            date =
              selection.date?.let(e_2::Q0),
            coefficient = selection.oddCoefficient,
            eventInfo = null,
          )
        }
      // reference is built only when both referenceTicketId and referenceTicketOwner are non-null;
      // either one missing gives null. sharedTimestamp uses type 0, which yields null when
      // dateShared is null, with sharedToFeed as the condition.
      return Entity(
        ticketId = apiTicket.ticketId,
        userId = apiTicket.userId,
        status = status,
        systemData = systemData,
        selections = selections,
        coefficient = apiTicket.coefficient,
        cashoutCoefficient = apiTicket.cashoutCoefficient,
        reference =
          apiTicket
            .referenceTicketId
            ?.let {
              apiTicket.referenceTicketOwner?.let { referenceTicketOwner ->
                ReferenceTicket(
                  referenceTicketId = it,
                  referenceTicketOwner = referenceTicketOwner,
                )
              }
            },
        sharedTimestamp =
          CommonUtils.invokeIf(
            TicketValueSupplier(ticket = apiTicket, type = 0),
            apiTicket.sharedToFeed,
          ) as SharedTimestamp?,
      )
    }

    // Every selection's eventInfo is replaced: a selection with no matching event gets null, even
    // if it had info before. Each selection scans apiEvents linearly, so the work grows with
    // selections times events.
    fun withSelectionEvents(
      ticket: Entity,
      apiEvents: List<ApiEvent>,
    ): Entity =
      ticket.copy(
        selections =
          ticket.selections.map { selection ->
            val event = apiEvents.firstOrNull { it.id == selection.eventId }
            selection.copy(
              eventInfo =
                event?.let { e -> SelectionEventInfo(startDate = e.startDate, url = e.url, live = e.live) },
            )
          },
      )

    // Same status table as in mapTicketDto; if one changes, the other must change too, or the two
    // paths will describe the same status differently.
    private fun mapStatus(status: TicketStatus): TicketStatusInfo {
      return when (status) {
        TicketStatus.TICKETSTATUS_UNKNOWN -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.OTHER,
            description = "UNKNOWN",
          )
        }
        TicketStatus.TICKETSTATUS_ACTIVE -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.OTHER,
            description = "ACTIVE",
          )
        }
        TicketStatus.TICKETSTATUS_WIN -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.WON,
            description = "WIN",
          )
        }
        TicketStatus.TICKETSTATUS_LOST -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.LOST,
            description = "LOST",
          )
        }
        TicketStatus.TICKETSTATUS_CANCELED -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.OTHER,
            description = "CANCELED",
          )
        }
        TicketStatus.TICKETSTATUS_OBSOLETE -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.OTHER,
            description = "OBSOLETE",
          )
        }
        TicketStatus.TICKETSTATUS_REFUND -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.REFUND,
            description = "REFUND",
          )
        }
        TicketStatus.TICKETSTATUS_PAYED -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.OTHER,
            description = "PAYED",
          )
        }
        TicketStatus.TICKETSTATUS_CASHED_OUT -> {
          TicketStatusInfo(
            enum = SocialTicket.Status.Type.CASHED_OUT,
            description = "CASHED_OUT",
          )
        }
      }
    }
  }
}
