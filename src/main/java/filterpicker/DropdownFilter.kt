package filterpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import filters.dropdown.DropdownFilterItem

/**
 * A dropdown filter in its compiled form (of the composer, its change flags and the defaults mask):
 * the filter's current choice ([DropdownFilterItem.name]) with a down arrow, padded by [paddingStart]
 * and [paddingEnd] (dp), on at most [maxLines] lines; a tap gives the item to [onItemSelected] (its
 * picker opens). [style] names the text style of the design system, which has one style here.
 */
@Suppress("UNCHECKED_CAST")
fun DropdownFilter(
    item: DropdownFilterItem,
    onItemSelected: (DropdownFilterItem) -> Unit,
    paddingStart: Float,
    paddingEnd: Float,
    style: Int,
    maxLines: Int,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val drawn: @Composable () -> Unit = {
        Text(
            item.name + " \u25BE",
            modifier.clickable { onItemSelected(item) }.padding(start = paddingStart.dp, end = paddingEnd.dp),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // The lambda is new at each call, so it is drawn as changed (its own flags are 0).
    (drawn as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
