package model

import eventui.EventCardUiModel

/** The super combo row of an event list: its [title] and the events it combines. */
data class SuperComboUiModel(
    val title: String,
    val events: List<EventCardUiModel>,
)
