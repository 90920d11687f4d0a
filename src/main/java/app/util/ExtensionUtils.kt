package app.util

import com.norrivia.user.data.rest.model.DepositEligibilityData
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import io.reactivex.rxjava3.functions.Supplier

/** Small checks and helpers of the money screens. */
object ExtensionUtils {

    /**
     * Whether the back end's check [data] lets the player deposit with [type]: the player must be
     * eligible; the bank transfer and the betshop take no money in the app, so they are always open.
     */
    @JvmStatic
    fun isDepositEligible(data: DepositEligibilityData, type: MoneyTransferType): Boolean = when (type) {
        MoneyTransferType.DEPOSIT_BANK_TRANSFER, MoneyTransferType.DEPOSIT_BETSHOP -> true
        else -> data.isEligible
    }

    /** [supplier]'s value when [condition] holds, else null (the supplier is not called). */
    @JvmStatic
    fun valueIf(supplier: Supplier<*>, condition: Boolean): Any? = if (condition) supplier.get() else null
}
