package com.norrivia.casino.feature.jackpots.details.model

/** The tab that a jackpot's details show. */
data class SelectedJackpotDetailsFilterState(
    val selectedTab: IxviVelDetailsScreenTabType,
)
