/*
 * Keeps the LocalizationManager passed at construction as a read-only property.
 */
package offer.localization

import localization.LocalizationManager

class LocalizationHolder(
    val localizationManager: LocalizationManager
)
