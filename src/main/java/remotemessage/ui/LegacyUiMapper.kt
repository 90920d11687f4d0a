/*
 * Extends BaseMapper3 with the localization manager and keeps the shared RemoteMessageUiUtils.
 */
package remotemessage.ui

import localization.LocalizationManager
import mapper.BaseMapper3

class LegacyUiMapper(
    localizationManager: LocalizationManager,
    private val commonUiMapper: RemoteMessageUiUtils,
) : BaseMapper3(localizationManager) {


}
