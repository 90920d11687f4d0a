/*
 * Holds the footer's display texts, of which only onHold may be null, plus the screen type its
 * button leads to.
 */
package app.bonus.ui

import com.norrivia.user.navigation.UserAppScreenType

data class BonusFooterUiModel(
    val expiresIn: CharSequence,
    val onHold: CharSequence?,
    val details: CharSequence,
    val buttonText: CharSequence,
    val screenType: UserAppScreenType,
)
