package app.bonus.welcome.dialog.model

import com.norrivia.user.feature.bonus.welcomebonusdialog.model.WelcomeBonusType

/** The welcome bonus dialog: the offer's [bonusType] and the page of its details ([detailsUrl]; null without one). */
data class WelcomeBonusDialogViewModel(
    val bonusType: WelcomeBonusType?,
    val detailsUrl: String?,
    val title: CharSequence = "",
    val description: CharSequence = "",
)
