package rafusecase

import app.config.AccountConfigProvider
import app.config.BonusConfig

/**
 * Whether refer-a-friend is on for the player's country, read from each config that
 * [configProvider] streams ([isEnabled]).
 */
class IsReferFriendEnabledUseCase(
    val configProvider: AccountConfigProvider,
) {
    companion object {
        /** Refer-a-friend is on in [config]: it names a refer-a-friend type and a link to share. */
        @JvmStatic
        fun isEnabled(config: BonusConfig): Boolean =
            config.referAFriendType != null && !config.shareLink.isNullOrBlank()
    }
}
