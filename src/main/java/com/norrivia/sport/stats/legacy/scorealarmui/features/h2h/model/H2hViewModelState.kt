package com.norrivia.sport.stats.legacy.scorealarmui.features.h2h.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The state of a tennis match's head-to-head page (h2h.HeadToHeadPresenter), kept over the page's recreation: the
 * picked season or table, and which lists show all their matches: the players' meetings ([sectionExpanded]), the
 * home player's ([lastHomeMatchesExpanded]) and the away player's ([lastAwayMatchesExpanded]) last matches.
 */
@Parcelize
class H2hViewModelState(
    var selectedPosition: Int,
    var lastHomeMatchesExpanded: Boolean,
    var selectedTablePosition: Int,
    var lastAwayMatchesExpanded: Boolean,
    var selectedSeasonPosition: Int,
    var sectionExpanded: Boolean,
    var tableExpanded: Boolean,
    var selectedId: String? = null,
) : Parcelable {

    /** Picks the item at [position] of the page's picker, by its [id] (a season's or a table's). */
    fun setSelectedPosition(position: Int, id: String) {
        selectedPosition = position
        selectedId = id
    }

    /** Whether the players' meetings show all of them. */
    val h2hMatchesExpanded: Boolean
        get() = sectionExpanded

    /** Whether the home player's last matches show all of them. */
    val team1MatchesExpanded: Boolean
        get() = lastHomeMatchesExpanded

    /** Whether the away player's last matches show all of them. */
    val team2MatchesExpanded: Boolean
        get() = lastAwayMatchesExpanded
}
