package lambdas

import app.dispatch5.SocialFriendsSearchPresenter
import java.util.concurrent.Callable

/**
 * A screen's first state, built for Single.fromCallable, picked by [kind]: 21 the friend search
 * field's hint. Another kind fails the single with an IllegalArgumentException.
 */
class CallableLambda(
    private val kind: Int,
    private val presenter: Any,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        21 -> (presenter as SocialFriendsSearchPresenter).searchMapper.mapInputHint()
        else -> throw IllegalArgumentException("No first state of kind $kind for ${presenter.javaClass.name}")
    }
}
