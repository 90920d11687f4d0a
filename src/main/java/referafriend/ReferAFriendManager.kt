package referafriend

import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.referafriend.ReferAFriendItemViewModel
import app.referafriend.ReferAFriendViewModelWrapper
import app.session.UserManager
import app.user.model.SuperBetUser
import app.user.model.User
import com.norrivia.user.feature.oldraf.model.ReferAFriendDialogArgsData
import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import com.norrivia.user.feature.oldraf.model.ReferAFriendSourceType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import localization.LocalizationManager
import rafmapper.ReferFriendMapper
import rafusecase.IsReferFriendEnabledUseCase

/**
 * The refer-a-friend invitation of the signed-in player, for the screens that offer it: the row
 * that invites (its labels) and the args of the dialog it opens (the player as inviter, the link to
 * share). A guest, a signed-out player or a country without refer-a-friend gets neither part.
 */
class ReferAFriendManager(
    private val userManager: UserManager,
    private val configProvider: AccountConfigProvider,
    private val localizationManager: LocalizationManager,
) {

    /** The invitation for the screen of [sourceType]: again on each change of the player or the config. */
    fun observeReferAFriend(sourceType: ReferAFriendSourceType): Observable<ReferAFriendViewModelWrapper> =
        Observables.combineLatest(userManager.observeUser(), configProvider.observeConfig())
            .map { (user, config) -> map(user, config, sourceType) }

    private fun map(user: User, config: BonusConfig, sourceType: ReferAFriendSourceType): ReferAFriendViewModelWrapper {
        val player = user as? SuperBetUser
        val link = config.shareLink
        if (player == null || player.isGuest || !IsReferFriendEnabledUseCase.isEnabled(config) || link == null) {
            return ReferAFriendViewModelWrapper(null, null)
        }
        val type = ReferFriendMapper.resolveType(config.referAFriendType, null)
        val inviterName = listOfNotNull(player.userData.firstName, player.userData.lastName)
            .joinToString(" ").ifBlank { player.userData.username ?: player.userId }
        val descriptionKey = if (type == ReferAFriendGlobalType.PAID) {
            "label_raf_account_paid_description"
        } else {
            "label_raf_account_free_description"
        }
        return ReferAFriendViewModelWrapper(
            itemViewModel = ReferAFriendItemViewModel(
                titleLabel = localizationManager.getString("label_raf_account_title"),
                descriptionLabel = localizationManager.getString(descriptionKey),
                actionLabel = localizationManager.getString("label_raf_account_action"),
            ),
            dialogArgsData = ReferAFriendDialogArgsData(
                inviterName = inviterName,
                inviterNickname = player.userData.username,
                inviterAvatarUrl = null,
                // The shared link names the inviter, so the invited friend's sign-up credits them.
                message = link.trimEnd('/') + "/" + player.userId + "?source=" + sourceType.name.lowercase(),
                hasRabbitBonus = type == ReferAFriendGlobalType.PAID,
            ),
        )
    }
}
