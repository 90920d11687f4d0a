package bonusmodel

import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType

/**
 * The submit button row of a welcome-bonus page; the holder shows buttonText and hands this model
 * back on click. [bonusType] is the page's offer and [detailsUrl] the page that tells more of it
 * (null: none).
 */
data class WelcomeBonusButtonsViewModel(
    val buttonText: CharSequence,
    val bonusType: WelcomeBonusType? = null,
    val detailsUrl: String? = null,
)
