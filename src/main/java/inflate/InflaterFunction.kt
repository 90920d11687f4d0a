package inflate

import android.view.View
import android.widget.LinearLayout

/**
 * Makes the view of one item of a row of equal items: (row, position, item count) -> the item's
 * view, which the row then adds to itself.
 */
interface InflaterFunction : (LinearLayout, Int, Int) -> View
