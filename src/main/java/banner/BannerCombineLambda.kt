package banner

import bannersource.BannerRepository
import bannersource.PromoBanner
import kotlin.coroutines.Continuation

/**
 * Combines the banners with the session state and the account: kind 0 keeps the banners shown
 * now to a user who is signed in or not (the session state; the account only triggers a new
 * check when it changes).
 */
class BannerCombineLambda(
    private val repository: BannerRepository,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(banners: Any?, sessionState: Any?, account: Any?): Any? = when (kind) {
        0 -> {
            val loggedIn = sessionState as? Boolean ?: false
            val now = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            (banners as List<PromoBanner>).filter { it.isShown(now, loggedIn) }
        }
        else -> throw IllegalArgumentException("No combination of kind $kind for $repository")
    }
}
