package com.norrivia.sport.stats.legacy.scorealarmui.features.stats.model

/**
 * How a row of a match's events (timeline) is laid out: one team's single event or several
 * events at one minute on that team's side, or a centred row (a period break, or several).
 */
enum class EventItemType {
    CENTER_MULTIPLE,
    CENTER,
    SINGLE,
    MULTIPLE,
}
