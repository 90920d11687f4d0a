package accountconfig

import app.config.BonusConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The flow that the account config gives a screen's view model (a switchMap step), by [kind]:
 * 1 (the bonus history) gives the config itself. [continuation] and [owner] are unused.
 */
class AccountConfigTransform(
    private val continuation: Any?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Flow<BonusConfig> = when (kind) {
        1 -> flowOf(value as BonusConfig)
        else -> throw IllegalArgumentException("No account config transform of kind $kind")
    }
}
