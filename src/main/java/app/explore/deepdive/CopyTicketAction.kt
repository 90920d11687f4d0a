package app.explore.deepdive

import feedmapper.ExploreFeedTicket

/** A ticket's copy button: its picks go on the betslip. */
internal data class CopyTicketAction(val ticket: ExploreFeedTicket) : DeepDiveAction
