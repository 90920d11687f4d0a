/*
 * Keeps a ResourceProvider and offers a static check on whether a message's bonus has the
 * PROMO_REWARD type.
 */
package remotemessage.ui

import localization.LocalizationManager
import JJ.RemoteMessage
import mapper.BaseMapper3
import com.norrivia.user.data.remotemessages.domain.model.RemoteMessageBonusType
import resources.ResourceProvider

class BonusCompletedUiMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider
) : BaseMapper3(localizationManager) {


    companion object {

        /**
         * A message without a bonus gives false, because a null type never equals PROMO_REWARD.
         */
        fun isPromoReward(m: RemoteMessage) = m.bonus?.type == RemoteMessageBonusType.PROMO_REWARD
    }
}
