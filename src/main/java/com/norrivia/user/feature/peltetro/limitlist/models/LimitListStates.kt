package com.norrivia.user.feature.peltetro.limitlist.models

/**
 * Whether the active and the pending status groups of the limit list are expanded.
 */
data class LimitListStates(
    val isActiveExpanded: Boolean,
    val isPendingExpanded: Boolean,
)
