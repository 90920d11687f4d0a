/*
 * Holds a single LocalizationManager, given at construction and exposed as a read-only property.
 */
package app.localization2

import localization.LocalizationManager

class LocalizationHolder(
    val localizationManager: LocalizationManager
)
