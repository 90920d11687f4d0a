package account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.awaitFirst

/**
 * The suspend block (on a coroutine scope) that loads the account of the user [userId] from
 * [repository]: the first account snapshot of that user. [continuation] is the block's own
 * continuation when it was created for one; a new block takes null.
 */
class AccountRequestBlock(
    private val repository: AccountRepository,
    private val userId: String,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? {
        val block: suspend () -> Any = {
            repository.observeAccount().filter { it.user.userId == userId }.awaitFirst()
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
