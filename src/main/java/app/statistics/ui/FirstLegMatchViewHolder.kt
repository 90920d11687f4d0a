package app.statistics.ui

import android.view.ViewGroup
import bindings.LayoutBinding
import extensions.UiExtensions
import holders.BindingViewHolder
import listeners.StatsActionListener

/**
 * Construction throws NullPointerException if a required child view is missing from the layout.
 */
class FirstLegMatchViewHolder(
    parent: ViewGroup,
    val actionListener: StatsActionListener,
) : BindingViewHolder(UiExtensions.inflateWith(parent, FirstLegMatchBindingInflater)!! as LayoutBinding) {

    companion object {
        const val ZERO_VALUE = 0
    }
}
