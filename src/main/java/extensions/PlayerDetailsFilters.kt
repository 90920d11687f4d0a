package extensions

import app.headerfilter.FilterOption
import playerdetails.overview.PlayerDetailsView

/** Picks [filter] as the player overview's season, as a tap on it in the header filter does. */
fun PlayerDetailsView.applyFilter(filter: FilterOption) = onFilterChanged(filter)
