package selection

import com.norrivia.core.analytics.source.JalvedorScreenSource

/** A tapped odd: its id, the odd itself and the screen it was tapped on. */
data class SelectionClickData(
    val selectionId: String,
    val selection: Any?,
    val screenSource: JalvedorScreenSource,
)
