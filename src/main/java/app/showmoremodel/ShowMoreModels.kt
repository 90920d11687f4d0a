package app.showmoremodel

import android.os.Parcelable
import showmore.ShowMoreState

/**
 * A section's "see more" button ([sectionId]) labelled [titleKey] that opens the competition
 * ([competitionData]).
 */
data class ShowMoreInput(
    val sectionId: String,
    val titleKey: String,
    val competitionData: Parcelable,
)

/** The show-more button's state, as the soccer head-to-head's standings build it. */
object ShowMoreUiState {

    /** [state] as it is where it can be clicked ([isClickable]); else without the screen it opens. */
    fun withClickable(state: ShowMoreState, isClickable: Boolean): ShowMoreState =
        if (isClickable) state else state.copy(argsData = null)
}
