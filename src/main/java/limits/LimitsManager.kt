package limits

import app.session.UserManagerImpl
import com.norrivia.user.data.rest.model.BaseResponse
import com.norrivia.user.data.rest.model.PlayerLimit
import io.reactivex.rxjava3.core.Single

/**
 * The signed-in player's responsible-gaming limits (getPlayerLimits of the user API), which the
 * session keeper polls while the app is in the foreground: [cachedLimits] holds the last answer
 * and is cleared on each change of user.
 */
class LimitsManager(private val userManager: UserManagerImpl) {

    /** The limits of the last successful poll; null before one and after a change of user. */
    @Volatile
    var cachedLimits: List<PlayerLimit>? = null

    /**
     * Asks for the player's limits; the answer goes on as it came, a failed call as an answer
     * carrying no data (the poll goes on with the next tick).
     */
    fun requestLimits(): Single<BaseResponse<List<PlayerLimit>>> =
        Single.wrap(userManager.userApi().getPlayerLimits(userManager.basePath))
            .onErrorReturn { BaseResponse<List<PlayerLimit>>() }
}
