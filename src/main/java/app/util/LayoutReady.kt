package app.util

import android.view.View
import androidx.core.view.doOnLayout

/** Runs [action] with this view once it has been laid out (at once when it already is). */
fun View.onLayoutReady(action: (View) -> Any?) {
    doOnLayout { action(it) }
}
