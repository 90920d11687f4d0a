package viewutils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import functions.InflaterFunction
import kotlin.jvm.functions.Function3

/** Inflating list rows' bindings for a parent (not attached: the list attaches the row). */
object AppUtils {

    /** The binding that [inflater] makes in [parent]'s context; null when it gives no binding. */
    @JvmStatic
    fun <B> inflateBinding(parent: ViewGroup, inflater: Function3<LayoutInflater, ViewGroup?, Boolean, B>): B? =
        inflater(LayoutInflater.from(parent.context), parent, false)

    /**
     * The binding that [inflater] (an untyped inflater, taking the layout inflater, the parent and
     * the attach flag) makes in [parent]'s context; null when what it makes is not a binding.
     */
    @JvmStatic
    @JvmName("inflateUntypedBinding")
    fun inflateBinding(parent: ViewGroup, inflater: InflaterFunction): ViewBinding? =
        inflater(LayoutInflater.from(parent.context), parent, false) as? ViewBinding
}
