package numberutil

import app.util2.NumberUtils

/** Whether the row at this index is an alternate (odd) row of a striped table: 1, 3, 5... */
fun Int.isAlternateRow(): Boolean = NumberUtils.isAlternateRow(this)
