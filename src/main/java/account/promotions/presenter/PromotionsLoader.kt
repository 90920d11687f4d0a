package account.promotions.presenter

import app.session.UserManagerImpl
import events.AccountEvents
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import promotion.mapper.PromotionMapper
import timber.log.Timber

/**
 * Loads the signed-in player's promotions (the campaigns of the user API, each turned into its
 * promotion state by [promotionMapper]; one that can't be shown is left out) and posts them on
 * [AccountEvents] as [AccountEvents.PromotionsUpdated], where the promotions screen hears them.
 */
class PromotionsLoader(
    private val userManager: UserManagerImpl,
    private val promotionMapper: PromotionMapper,
) {

    /**
     * Loads the promotions in [language] off the main thread; nothing is loaded for a logged-out
     * user, and a failed load is only logged.
     */
    fun load(language: String): Disposable {
        if (!userManager.currentUser.isLoggedIn) return Disposable.disposed()
        return userManager.userApi().getPlayerCampaigns(language)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    val promotions = response.getData().orEmpty().mapNotNull(promotionMapper::mapPromotion)
                    AccountEvents.post(AccountEvents.PromotionsUpdated(promotions))
                },
                { error -> Timber.e(error, "The player's promotions could not be loaded") },
            )
    }
}
