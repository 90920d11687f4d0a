package bonusmodel

/**
 * The submit button row of a welcome-bonus page; the holder shows buttonText and hands this model
 * back on click.
 */
data class WelcomeBonusButtonsViewModel(
    val buttonText: CharSequence,
)
