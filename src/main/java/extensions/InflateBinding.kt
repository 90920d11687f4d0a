package extensions

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Inflates a row binding for this parent with [inflater], a binding inflater object written as a
 * kotlin.jvm.functions.Function3 (such as ui.itempicker.ItemPickerBindingInflater), not attached
 * to the parent: the recycler view attaches the row itself.
 */
fun <B> ViewGroup.inflateBinding(inflater: kotlin.jvm.functions.Function3<LayoutInflater, ViewGroup?, Boolean, B>): B =
    inflater.invoke(LayoutInflater.from(context), this, false)
