package serbia

import localization.LocalizationManager

/** The Serbian KYC form's view model as its form's functions reach it: its error texts ([errorMapper]). */
class SerbiaKycFormViewModel(val errorMapper: KycFormErrorMapper)

/** The KYC form's error texts, localized by [localizer]. */
class KycFormErrorMapper(val localizer: LocalizationManager)
