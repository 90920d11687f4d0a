package app.swipe

import localization.LocalizationManager

/** Builds the MelbeTor (bet together) banner of the social screens, with texts from [localizationManager]. */
class MelbeTorBannerMapper(val localizationManager: LocalizationManager)
