package profile

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Where a user's profile is loaded from. */
interface ProfileRepository {
    suspend fun getProfile(userId: String): Any
}

/**
 * The suspend block (on a coroutine scope) that loads the profile of the user [userId] from
 * [repository]. [continuation] is the block's own continuation when it was created for one; a new
 * block takes null.
 */
class ProfileRequestBlock(
    private val repository: ProfileRepository,
    private val userId: String,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? {
        val block: suspend () -> Any = { repository.getProfile(userId) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
