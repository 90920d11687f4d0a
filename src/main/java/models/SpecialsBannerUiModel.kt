package models

/**
 * The home banner that leads to the daily specials: title, subtitle and button label.
 */
data class SpecialsBannerUiModel(
    val title: String,
    val subtitle: String,
    val buttonText: String,
)
