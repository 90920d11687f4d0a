/*
 * Holds one LocalizationManager as a read-only property and nothing else.
 */
package localization

import localization.LocalizationManager

class LocalizationHolder(val localizationManager: LocalizationManager)
