package com.airbnb.lottie

import balancestore.BalanceStoreImpl
import com.norrivia.user.data.model.UserBalance
import java.util.concurrent.Callable

/**
 * A deferred call on [owner] with [value], selected by [kind]. Kind 19 stores the [UserBalance]
 * [value] in the [BalanceStoreImpl] [owner] and gives the stored balance.
 */
class d_2(
    private val owner: Any,
    private val kind: Int,
    private val value: Any?,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        19 -> (owner as BalanceStoreImpl).update(value as UserBalance)
        else -> throw IllegalArgumentException("Unknown call kind $kind")
    }
}
