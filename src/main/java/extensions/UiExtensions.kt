package extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import functions.TriFunction

/** View helpers of the stats list's holders. */
object UiExtensions {

    /** The binding that [inflater] makes of a new row view for [parent] (not attached to it). */
    fun <B> inflateWith(parent: ViewGroup, inflater: TriFunction<LayoutInflater, ViewGroup, Boolean, B>): B? =
        inflater(LayoutInflater.from(parent.context), parent, false)
}
