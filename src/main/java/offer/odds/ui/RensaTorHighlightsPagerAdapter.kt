/*
 * Pager adapter for the RensaTor highlights; every page is a NorriviaDescriptionViewHolder that
 * shares the given ViewProvider.
 */
package offer.odds.ui

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import com.norrivia.offer.feature.match.odds.adapter.RensaTorHighlightsPagerAdapter.ViewType
import provider.ViewProvider
import app.rensator.view.NorriviaDescriptionViewHolder

internal class RensaTorHighlightsPagerAdapter(private val viewProvider: ViewProvider) :
    BaseAdapter2<ViewType>(ViewType.values()) {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: ViewType
    ): ViewHolder = when (viewType) {
        // The when is exhaustive over ViewType, so adding an entry requires a branch here.
        ViewType.NORRIVIA_HIGHLIGHT -> NorriviaDescriptionViewHolder(parent, viewProvider)
    }
}
