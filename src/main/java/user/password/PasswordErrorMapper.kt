package user.password

import localization.LocalizationManager

/** Maps the password field's errors; its labels come from [localizationManager]. */
class PasswordErrorMapper(
    val localizationManager: LocalizationManager,
)
