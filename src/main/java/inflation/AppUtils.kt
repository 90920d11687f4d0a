package inflation

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflating list rows into their view bindings. */
object AppUtils {
    /** The binding that [inflater] makes for a row of [parent] (not attached to it). */
    fun <B> inflateWith(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
        inflater(LayoutInflater.from(parent.context), parent, false)
}
