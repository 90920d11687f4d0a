package app.feature.mapper

import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType

/** Opens the welcome bonus offer of a [WelcomeBonusType]. */
fun interface WelcomeBonusNavigator {
    fun openWelcomeBonus(type: WelcomeBonusType)
}
