package inflation

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row's view binding into a list: [inflateBinding] runs [inflater] with the parent's
 * layout inflater, without attaching the row (the RecyclerView attaches it).
 */
object ViewGroupExtensions {

    @JvmStatic
    fun <B> inflateBinding(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup?, Boolean) -> B): B =
        inflater(LayoutInflater.from(parent.context), parent, false)
}
