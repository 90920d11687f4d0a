package filter

import app.headerfilter.HeaderFilterViewModel

/**
 * Filter chips of a stats section (all / home / away, or team filters): [id] names the section
 * whose content they filter, [viewModel] holds the options and the selected one, and
 * [isForHeader] shows them in the section header rather than as a row of their own.
 */
data class AllOnCourtFilterState(
    val id: String,
    val viewModel: HeaderFilterViewModel,
    val isForHeader: Boolean,
)
