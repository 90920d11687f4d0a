/*
 * Holds the legacy and Betler UI mappers and passes the localization manager to BaseMapper3.
 */
package remotemessage.ui

import localization.LocalizationManager
import mapper.BaseMapper3

class RemoteMessageUiMapper(
    private val legacyUiMapper: LegacyUiMapper,
    private val betlerUiMapper: BetlerUiMapper,
    localizationManager: LocalizationManager
) : BaseMapper3(localizationManager) {

    
}
