/*
 * Combines one shared RemoteMessageUiUtils with the reality-check mapper and five bonus mappers as
 * private fields, and hands the localization manager to BaseMapper3.
 */
package remotemessage.ui

import localization.LocalizationManager
import mapper.BaseMapper3

class BetlerUiMapper(
    localizationManager: LocalizationManager,
    private val commonUiMapper: RemoteMessageUiUtils,
    private val realityCheckUiMapper: RealityCheckUiMapper,
    private val bonusCampaignMapper: BonusCampaignMapper,
    private val bonusExpiredUiMapper: BonusExpiredUiMapper,
    private val bonusNewUiMapper: BonusNewUiMapper,
    private val bonusAbuserUiMapper: BonusAbuserUiMapper,
    private val bonusCompletedUiMapper: BonusCompletedUiMapper
) : BaseMapper3(localizationManager) {


}
