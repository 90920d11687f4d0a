package promotionsdomain

import app.config.AccountConfigProvider
import app.config.BonusConfig
import app.promotions.model.AvailablePromotionsInput
import app.session.UserManagerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import promotion.mapper.PromotionMapper
import promotion.model.PromotionState
import timber.log.Timber
import java.util.Locale

/**
 * The promotions of the promo hub's available page: the signed-in player's campaigns (the user
 * API's getPlayerCampaigns, each turned into its promotion state by [promotionMapper]) that the
 * player may still opt in to. The page reloads them on each change of [countryConfigStore]'s
 * config or of [userManager]'s login status.
 */
class AvailablePromotionsUseCase(
    val countryConfigStore: AccountConfigProvider,
    val userManager: UserManagerImpl,
    private val promotionMapper: PromotionMapper,
) {

    /**
     * One load of the promotions for [config] and the login status: a guest gets none, and a
     * failed load is logged and leaves the page empty.
     */
    fun loadPromotions(config: BonusConfig, isLoggedIn: Boolean): Flow<AvailablePromotionsInput.PromotionData> = flow {
        val promotions: List<PromotionState> = if (!isLoggedIn || !config.enabled) {
            emptyList()
        } else {
            try {
                userManager.userApi().getPlayerCampaigns(Locale.getDefault().language).await()
                    .getData().orEmpty()
                    .mapNotNull(promotionMapper::mapPromotion)
                    .filterIsInstance<promotion.model.AvailablePromotion>()
                    .sortedBy { it.priority }
            } catch (error: Exception) {
                Timber.e(error, "The available promotions could not be loaded")
                emptyList()
            }
        }
        emit(AvailablePromotionsInput.PromotionData(promotions, emptyList()))
    }
}
