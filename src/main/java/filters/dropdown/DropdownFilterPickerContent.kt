/*
 * Captures every argument of one DropdownFilter call, so Compose can re-run it as a restart lambda
 * given a Composer and changed flags. The file-level suppression allows the call to
 * updateChangedFlags, which the Compose runtime keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package filters.dropdown

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import filterpicker.DropdownFilter
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 matches the (Composer, Int) signature.
 */
class DropdownFilterPickerContent(
    @JvmField val item: DropdownFilterItem,
    @JvmField val onItemSelected: (DropdownFilterItem) -> Unit,
    @JvmField val paddingStart: Float,
    @JvmField val paddingEnd: Float,
    @JvmField val style: Int,
    @JvmField val maxLines: Int,
    @JvmField val modifier: Modifier,
    @JvmField val changedBits: Int,
    @JvmField val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Restarts the dropdown filter composable with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        // The saved changedBits are passed with the lowest bit set, and the changed argument
        // received here is not used.
        DropdownFilter(item, onItemSelected, paddingStart, paddingEnd, style, maxLines, modifier, composer, updateChangedFlags(changedBits or 0x0001), defaultBits)
    }
}
