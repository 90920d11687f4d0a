package settings.betslip.viewmodel

/** The betslip settings screen's own texts: its toolbar's title. */
data class SettingsBetslipViewModel(
    val toolbarTitle: CharSequence?,
)
