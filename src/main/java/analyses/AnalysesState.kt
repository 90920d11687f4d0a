package analyses

/**
 * Where the analyses of a competition's news tab stand: still loading, loaded (possibly empty), or
 * failed with the error that stopped them.
 */
sealed interface AnalysesState {

    data object Loading : AnalysesState

    data class Loaded(val analyses: List<Any>) : AnalysesState

    data class Failed(val error: Throwable) : AnalysesState
}
