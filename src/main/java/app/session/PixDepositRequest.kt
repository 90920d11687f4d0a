package app.session

import com.norrivia.user.data.rest.model.requests.OnlineDepositBodyRequest
import deposit.pix.model.PixDepositData
import io.reactivex.rxjava3.core.SingleSource
import java.util.concurrent.Callable

/**
 * The pix deposit call of [amount], made when it is subscribed (deferred): [userService] asks the
 * back end for the pix charge.
 */
class PixDepositRequest(
    private val userService: UserManagerImpl,
    private val amount: Double,
) : Callable<SingleSource<PixDepositData>> {

    override fun call(): SingleSource<PixDepositData> =
        userService.createPixDeposit(
            OnlineDepositBodyRequest(
                amount = amount,
                parameters = null,
                exclusivePromotion = false,
                optionId = null,
                bankCode = null,
                branch = null,
            )
        )
}
