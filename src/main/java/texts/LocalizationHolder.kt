/*
 * Wraps a LocalizationManager so callers can receive it as one value.
 */
package texts

import localization.LocalizationManager

class LocalizationHolder(val localizationManager: LocalizationManager)
