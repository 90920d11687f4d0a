/*
 * Holds a LocalizationManager and a ResProvider together as two read-only properties, with no
 * behavior.
 */
package account.promotions.resources

import localization.LocalizationManager
import resources.ResourceProvider as ResProvider

class LocalizedResourceHolder(
    val localizationManager: LocalizationManager,
    val resProvider: ResProvider
)
