package loading

import state.SectionState

/** The state of a section whose data has not arrived yet. */
object LoadingStateFactory {
    @JvmStatic
    fun loading(): SectionState = SectionState.Loading
}
