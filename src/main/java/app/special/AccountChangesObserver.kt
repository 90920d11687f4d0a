package app.special

import app.user.model.SuperBetUser
import com.norrivia.sport.jalvedor.JalveDorManager
import io.reactivex.rxjava3.observers.DisposableObserver
import logging.Logger

/**
 * Follows the signed-in account for [owner]. Case 0 (the betslip manager): each account value
 * becomes the betslip's user (a value that is not a signed-in player clears it), and the betslip
 * is published again so its balance checks use the new account. Errors are logged; the stream
 * then ends.
 */
class AccountChangesObserver(
    private val caseIndex: Int,
    private val owner: Any,
) : DisposableObserver<Any>() {

    override fun onNext(value: Any) {
        when (caseIndex) {
            0 -> {
                val manager = owner as JalveDorManager
                manager.getJalveDor().setNorriViaUser(value as? SuperBetUser)
                manager.refreshJalveDor()
            }
            else -> Unit
        }
    }

    override fun onError(e: Throwable) {
        Logger.logError(e)
    }

    override fun onComplete() = Unit
}
