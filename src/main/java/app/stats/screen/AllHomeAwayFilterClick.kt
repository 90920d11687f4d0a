/*
 * Action pairing a table id with the filter chosen for it, stored per table by SetFilterUpdate.
 */
package app.stats.screen

import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel

data class AllHomeAwayFilterClick(
    val tableId: String,
    val filter: NorriviaFiltersViewModel.Filter
) : TableScreenAction()
