package elvitia

import app.tennis.pointsui.ElviTiaDataWrapper
import result.DataResult

/**
 * The point-by-point screen's data at one moment: its loaded data ([elviTiaData]) or, while there is
 * none, the state of its load ([state]: loading or failed), with the latest match result that came
 * with it ([currentOrientation]). [data] is what the screen's mapper reads: the loaded data, else the
 * load's state for both the match and its bet group.
 */
data class ElviTiaScreenState(
    val elviTiaData: ElviTiaDataWrapper? = null,
    val state: DataResult<*>? = null,
    val currentOrientation: Any? = null,
) {
    val data: ElviTiaDataWrapper
        get() = elviTiaData ?: ElviTiaDataWrapper(
            matchDetails = state ?: DataResult.loading<Any?>(),
            betGroupUiState = DataResult(state?.value ?: result.FavoriteToggleData()),
        )
}
