package state

/** The state of one section of a screen that loads on its own: loading, its data or its error. */
sealed class SectionState {
    object Loading : SectionState()
    data class Success(val data: Any) : SectionState()
    data class Error(val error: Throwable) : SectionState()

    /** The data when loaded, else null. */
    val dataOrNull: Any?
        get() = (this as? Success)?.data
}
