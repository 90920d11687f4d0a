package bonusstatus

import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import historymodel.HistoryBonus

/**
 * What [active], [finished] or [expired] gives for the state of [bonus]: a new or running bonus is
 * active, a completed one finished, an expired one (or one of a state the API does not send) expired.
 */
fun <T> mapByStatus(bonus: HistoryBonus, active: () -> T, finished: () -> T, expired: () -> T): T =
    when (bonus.state) {
        BonusState.NEW, BonusState.IN_PROGRESS -> active()
        BonusState.COMPLETE -> finished()
        BonusState.EXPIRED, BonusState.UNKNOWN -> expired()
    }
