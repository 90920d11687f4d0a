package martech.bonus.model

import app.bonus.ui.BonusAdditionalInfoDescriptionUiModel

/**
 * The active bonuses' info text with its link: the same value as the bonus list's additional-info
 * description (its label and the FAQ link), which the active bonuses hub shows.
 */
typealias ActiveBonusInfoUiState = BonusAdditionalInfoDescriptionUiModel
