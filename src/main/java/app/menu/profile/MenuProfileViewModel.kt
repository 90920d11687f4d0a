package app.menu.profile

import localization.LocalizationManager

/** The menu's profile section; its labels come from [localizer]. */
class MenuProfileViewModel(
    val localizer: LocalizationManager,
)
