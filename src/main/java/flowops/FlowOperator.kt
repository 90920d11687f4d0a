package flowops

import app.config.BonusConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import rafusecase.IsReferFriendEnabledUseCase

/**
 * A flow of what one reading ([kind]) takes from each item of [source]:
 * kind 5, whether refer-a-friend is on in the country config ([IsReferFriendEnabledUseCase.isEnabled]).
 */
class FlowOperator(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { item ->
            collector.emit(
                when (kind) {
                    5 -> IsReferFriendEnabledUseCase.isEnabled(item as BonusConfig)
                    else -> throw IllegalArgumentException("FlowOperator has no kind $kind")
                },
            )
        }
    }
}
