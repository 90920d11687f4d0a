package selectionitems

import com.norrivia.core.analytics.source.JalvedorScreenSource

/**
 * A row of odds; [onClick] (optional) runs before a tapped odd is opened, and [source] is the
 * screen the odds are reported from.
 */
data class SelectionItemState(
    val onClick: (() -> Unit)?,
    val source: JalvedorScreenSource,
)
