package eventui

import odds.state.EventJalvedorEntry

/**
 * The card of an event in an event list: the event's offer [id], its [title] (the two teams,
 * "Home - Away"), the teams on their own, its status (the start time, or live), whether it is a
 * favourite and has notifications on, and its picks of the main market.
 */
data class EventCardUiModel(
    val id: Long,
    val title: String,
    val homeTeam: String,
    val awayTeam: String,
    val statusLabel: String?,
    val isLive: Boolean,
    val isFavourite: Boolean,
    val hasNotifications: Boolean,
    val selections: List<EventJalvedorEntry>,
    /** The args with which the event's details open (args.EventDetailsArgs). */
    val argsData: matchargs.MatchDetailsArgsData? = null,
)
