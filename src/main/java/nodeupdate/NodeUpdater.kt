@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodeupdate

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/**
 * Writes one property of the layout node that the composer is at (its measure policy, its
 * composition locals), the way a Layout's updater does: only while inserting the node or when
 * [value] differs from the one remembered at this slot.
 */
internal object NodeUpdater {

    @JvmStatic
    fun <T> set(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
