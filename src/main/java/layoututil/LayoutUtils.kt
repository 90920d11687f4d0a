package layoututil

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs [action] once this view has been laid out (at once when it already is), so that it can
 * read the view's measured size.
 */
fun View.onLayoutReady(action: (View) -> Unit) {
    doOnLayout(action)
}
