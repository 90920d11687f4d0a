package verification

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when the verification state is first collected: emits the initial state (nothing to
 * verify) so that the stream starts at once.
 */
class VerificationStartAction(
    private val useCase: VerificationUseCase,
    private val unused: Any?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(VerificationState.INITIAL)
    }
}
