package peltetro.limitlist

import com.norrivia.user.data.rest.model.PlayerLimit
import limitlist.viewmodel.LimitListDataWrapper

/** The player's limits of the wrapper's [LimitListDataWrapper.playerLimits] (the user API's getPlayerLimits). */
internal val LimitListDataWrapper.limits: List<PlayerLimit>
    get() = playerLimits.filterIsInstance<PlayerLimit>()
