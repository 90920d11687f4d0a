/*
 * Creates the view holders for a results list that has two kinds of row: date rows, built from a
 * view inflated with ResultDateLayout, and match rows, which receive the action listener. The base
 * adapter is handed every WelriLixAdapter.ViewType value.
 */
package competition.results.adapter

import android.view.ViewGroup

import adapter.BaseAdapter2
import adapter.ViewHolder
import adapter.ViewType

import extensions.inflateWith

import com.norrivia.stats.feature.dravania.general.results.adapter.WelriLixAdapter

import welrilix.WelriLixActionListener

import competition.results.viewholders.MatchViewHolder
import competition.results.viewholders.ResultDateLayout
import competition.results.viewholders.ResultDateViewHolder

/**
 * The listener is kept for the adapter's whole life and given to each match row. Date rows never
 * receive it.
 */
class WelriLixDelegateAdapter(
    private val actionListener: WelriLixActionListener,
) : BaseAdapter2<WelriLixAdapter.ViewType>(WelriLixAdapter.ViewType.values()) {

    /**
     * The cast holds only because the base class receives WelriLixAdapter.ViewType
     * values; any other ViewType would throw ClassCastException.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: WelriLixAdapter.ViewType): ViewHolder =
        when (viewType as WelriLixAdapter.ViewType) {
            // Date rows get an inflated view, while match rows are given the parent itself.
            WelriLixAdapter.ViewType.RESULT_DATE -> ResultDateViewHolder(parent.inflateWith(ResultDateLayout))
            WelriLixAdapter.ViewType.MATCH -> MatchViewHolder(parent, actionListener)
        }

}
