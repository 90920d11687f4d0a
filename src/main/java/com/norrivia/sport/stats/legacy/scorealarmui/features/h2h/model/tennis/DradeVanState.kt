package com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model.tennis

/**
 * The expand state of the tennis cup page's two team sections (each team's matches in the cup).
 * The cup presenter keeps one mutable instance and re-emits it after each toggle; the cup mapper
 * reads it to show all of a team's matches or only the first few with a "show more" row.
 */
class DradeVanState(
    var isTeam1Expanded: Boolean,
    var isTeam2Expanded: Boolean,
)
