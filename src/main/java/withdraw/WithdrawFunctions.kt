package withdraw

import app.config.BonusConfig
import app.user.model.User
import betshop.BetshopMapItem
import com.norrivia.user.data.model.WithdrawalEligibilityData
import com.norrivia.user.feature.money.withdraw.model.WithdrawState
import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Predicate

/** The withdraw presenter's stream functions. */
object WithdrawFunctions {

    /** Combines the player, his withdrawal check, the config and the state into one [WithdrawInput]. */
    @JvmField
    val stateCombiner = Function4<User, WithdrawalEligibilityData, BonusConfig, WithdrawState, WithdrawInput> { user, eligibility, config, state ->
        WithdrawInput(user, eligibility, config, state)
    }

    /** Lets through the betshops picked for a withdrawal (not for a deposit). */
    @JvmField
    val betshopMapper = Predicate<BetshopMapItem> { item -> item.type.name.startsWith("WITHDRAW_") }
}
