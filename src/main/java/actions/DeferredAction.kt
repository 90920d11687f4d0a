package actions

import leagues.LeagueRoundItem
import postmodel.PostListInput

/**
 * A value built only when it is asked for: [kind] picks what [receiver] builds from [argument].
 * 14: the empty state of a post list ([receiver] the post list mapper, [argument] its input).
 */
class DeferredAction(
    private val receiver: Any,
    private val kind: Int,
    private val argument: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        14 -> (receiver as LeagueRoundItem).emptyState(argument as PostListInput)
        else -> throw IllegalArgumentException("Unknown deferred action $kind")
    }
}
