package generictext

import localization.LocalizationManager

/** Resolves the back end's generic texts through the translations. */
class GenericTextMapper(val localizationManager: LocalizationManager)
