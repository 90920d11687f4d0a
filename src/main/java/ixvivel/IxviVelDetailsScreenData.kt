package ixvivel

import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.feature.games.model.SelectedGameUiState
import com.norrivia.casino.feature.jackpots.details.model.SelectedJackpotDetailsFilterState
import jackpotdetails.IxviVelDetails
import jackpotui.RulesUiState
import providers.CasinoFeatureFlags

/** What the jackpot details screen is mapped from. */
data class IxviVelDetailsScreenData(
    val details: IxviVelDetails?,
    val appPreferences: CasinoFeatureFlags,
    val filterState: SelectedJackpotDetailsFilterState,
    val cachedGames: Map<String, SelectedGameUiState?>,
    val pendingLaunchGame: LaunchGameArgsData?,
    val isGameGridRevampEnabled: Boolean,
    val countryCode: String,
    val rulesUiState: RulesUiState,
)
