package promotionsdomain

import app.session.UserManagerImpl
import com.norrivia.user.data.rest.model.requests.UpdatePlayerPromotionBodyRequest
import kotlinx.coroutines.rx3.await
import java.util.Locale
import timber.log.Timber

/**
 * Opts the signed-in player in to a promotion of the promo hub (the user API's
 * updatePlayerCampaign with the OPT_IN action). The card's table id is "promotion" and the
 * promotion's id (as AvailablePromotionMapper builds it). A failed call is only logged.
 */
class OptInToPromotionUseCase(
    private val userManager: UserManagerImpl,
) {

    suspend operator fun invoke(tableId: String) {
        val promotionId = tableId.removePrefix(TABLE_ID_PREFIX)
        try {
            userManager.userApi().updatePlayerCampaign(
                UpdatePlayerPromotionBodyRequest(Locale.getDefault().language, ACTION_OPT_IN, promotionId)
            ).await()
        } catch (error: Exception) {
            Timber.e(error, "Opting in to promotion %s failed", promotionId)
        }
    }

    private companion object {
        const val TABLE_ID_PREFIX = "promotion"
        const val ACTION_OPT_IN = "OPT_IN"
    }
}
