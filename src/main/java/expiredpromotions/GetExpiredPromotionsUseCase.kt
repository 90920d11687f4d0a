package expiredpromotions

import app.session.UserManagerImpl
import historymodel.HistoryExpiredPromotion
import kotlinx.coroutines.rx3.await
import org.joda.time.DateTime
import promotion.mapper.PromotionMapper
import promotion.model.ExpiredPromotion
import timber.log.Timber
import java.util.Locale

/**
 * The signed-in player's promotions that expired (the campaigns of the user API that
 * [promotionMapper] maps as expired), for the bonus history. None for a guest or when the load fails.
 */
class GetExpiredPromotionsUseCase(
    private val userManager: UserManagerImpl,
    private val promotionMapper: PromotionMapper,
) {

    suspend operator fun invoke(): List<HistoryExpiredPromotion> {
        if (!userManager.currentUser.isLoggedIn) return emptyList()
        return try {
            userManager.userApi().getPlayerCampaigns(Locale.getDefault().language).await()
                .getData().orEmpty()
                .mapNotNull(promotionMapper::mapPromotion)
                .filterIsInstance<ExpiredPromotion>()
                .map { HistoryExpiredPromotion(it.title ?: it.subtitle, parseDate(it.expiryDate)) }
        } catch (e: Exception) {
            Timber.e(e, "The player's expired promotions could not be loaded")
            emptyList()
        }
    }

    private fun parseDate(text: String?): DateTime? =
        text?.let { runCatching { DateTime.parse(it) }.getOrNull() }
}
