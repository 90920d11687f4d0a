package binding

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's layout and binds it: (inflater, parent, attachToParent) -> the row's binding,
 * which the row holder casts to its own binding class.
 */
interface InflaterFunction : (LayoutInflater, ViewGroup?, Boolean) -> Any
