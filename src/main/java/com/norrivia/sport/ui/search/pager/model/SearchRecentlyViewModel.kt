package com.norrivia.sport.ui.search.pager.model

import com.norrivia.core.navigation.ScreenData

/**
 * One recent search as the search screen shows it: the [label] and the screen that a tap opens
 * again ([screenData]).
 */
data class SearchRecentlyViewModel(
    val screenData: ScreenData,
    val label: String,
)
