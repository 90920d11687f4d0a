package welcomebonus

import app.bonus.mapper.BonusMapper
import app.bonus.models.Bonus2
import app.session.UserManagerImpl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import timber.log.Timber

/**
 * The welcome offer of the promo hub: the bonuses on offer to a signed-in player (the user API's
 * getAvailableBonuses, each mapped by [bonusMapper]), and whether the offer is shown at all.
 */
class WelcomeBonusInteractor(
    private val userManager: UserManagerImpl,
    private val bonusMapper: BonusMapper,
    private val basePath: String = "api/v1",
) {

    /**
     * The welcome offer's bonuses, loaded again on each login or logout; none for a guest, and
     * none after a failed load (which is logged).
     */
    operator fun invoke(): Observable<List<Bonus2>> =
        userManager.loggedInStatusFlow.switchMap { isLoggedIn ->
            if (!isLoggedIn) {
                Observable.just(emptyList())
            } else {
                userManager.userApi().getAvailableBonuses(basePath, Locale.getDefault().language)
                    .map { response -> response.data.orEmpty().mapNotNull { bonusMapper.mapBonus(it, false) } }
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn { error ->
                        Timber.e(error, "The welcome offer could not be loaded")
                        emptyList()
                    }
            }
        }

    /** Whether the welcome offer is shown: the player is signed in and some bonus is on offer. */
    val statusFlow: Observable<Boolean>
        get() = invoke().map { it.isNotEmpty() }.distinctUntilChanged()
}
