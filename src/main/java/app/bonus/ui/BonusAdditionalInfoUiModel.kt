/*
 * Holds two display labels, an additional-info text and a show-more-info text.
 */
package app.bonus.ui

data class BonusAdditionalInfoUiModel(
    val additionalInfoLabel: CharSequence,
    val showMoreInfoLabel: CharSequence,
)
