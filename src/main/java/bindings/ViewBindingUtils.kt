package bindings

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflating a list row's view binding for its parent (not attached: the list attaches the row). */
object ViewBindingUtils {

    /** The binding that [inflater] makes in [parent]'s context (chat message rows: ChatMessageBindingInflater). */
    @JvmStatic
    fun <B> inflateBinding(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B? =
        inflater(LayoutInflater.from(parent.context), parent, false)
}
