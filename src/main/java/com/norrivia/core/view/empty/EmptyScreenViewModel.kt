package com.norrivia.core.view.empty

import emptystate.EmptyStateUiModel

/**
 * The generic empty screen of a list: an illustration ([icon], a theme attribute or drawable id)
 * and the text under it ([description]). Screens reuse both parts in empty screens of their own.
 */
open class EmptyScreenViewModel(
    val icon: Int?,
    description: CharSequence?,
) : EmptyStateUiModel(iconAttr = icon, description = description)
