/*
 * Holds one first-leg row, inflated through FirstLegMatchBindingInflater, and forwards taps on it
 * to the stats action listener.
 */
package app.statistics.ui

import android.view.ViewGroup
import bindings.LayoutBinding
import extensions.UiExtensions
import holders.BindingViewHolder
import listeners.StatsActionListener
import databinding.ItemStatsFirstLegMatchBinding
import models.FirstLegModel

class FirstLegMatchViewHolder(
    parent: ViewGroup,
    val actionListener: StatsActionListener,
) : BindingViewHolder(UiExtensions.inflateWith(parent, FirstLegMatchBindingInflater)!! as LayoutBinding) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Narrows the base binding to the first-leg type; the cast holds because the constructor
     * always inflates through that inflater.
     */
    override val binding: ItemStatsFirstLegMatchBinding
        get() = super.binding as ItemStatsFirstLegMatchBinding

    /** A tap on the first leg's row: the listener opens that match. */
    fun onMatchClick(model: FirstLegModel) {
        actionListener.onFirstLegMatchClick(model)
    }
}
