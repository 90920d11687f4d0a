/*
 * Holds the row's description text and a FAQ URL that may be null, which the viewholder passes to
 * its click callback.
 */
package app.bonus.ui

data class BonusAdditionalInfoDescriptionUiModel(
    val descriptionLabel: CharSequence,
    val faqUrl: String?,
)
