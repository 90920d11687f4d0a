package pages

import emptystate.EmptyStateUiModel

/** A paged screen whose content failed to load: [errorModel] shows in place of its pages ([isVisible]). */
data class ErrorState(
    val isVisible: Boolean,
    val errorModel: EmptyStateUiModel,
)
