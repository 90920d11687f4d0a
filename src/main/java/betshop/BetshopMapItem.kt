package betshop

import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.feature.money.expandable.MoneyTransferType

/** A betshop the player picked on the betshop map ([BETSHOP_MAP]) for the money transfer [type]. */
data class BetshopMapItem(
    val betshop: WithdrawBetshop,
    val type: MoneyTransferType,
)
