/*
 * Wraps a LocalizationManager so it can be held as one public read-only property.
 */
package app.localization

import localization.LocalizationManager

class LocalizationHolder(val localizationManager: LocalizationManager)
