package com.norrivia.offer.feature.match.odds.model

/** A selection (an odd) of the match odds as its row shows it: the offer's selection state. */
typealias SelectionUiState = odds.state.BaseSelectionUiState
