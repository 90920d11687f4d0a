package utils

import android.view.View
import app.util.AppUtils

/**
 * Sets a click listener on this view that calls [onClick] for a tap and ignores taps that come
 * within half a second of the last handled one (see [AppUtils.setDebouncedClickListener]).
 */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) {
    AppUtils.setDebouncedClickListener(this, onClick)
}
