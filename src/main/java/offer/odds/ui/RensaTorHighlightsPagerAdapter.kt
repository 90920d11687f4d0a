package offer.odds.ui

import adapter.BaseAdapter2
import adapter.BaseViewHolder
import android.view.ViewGroup
import com.norrivia.offer.feature.match.odds.adapter.RensaTorHighlightsPagerAdapter.ViewType
import itemviews.ViewProvider
import app.rensator.view.NorriviaDescriptionViewHolder

internal class RensaTorHighlightsPagerAdapter(private val viewProvider: ViewProvider) :
    BaseAdapter2<ViewType>(*ViewType.values()) {

    /**
     * The when over the enum has no else, so a new ViewType entry will not compile until it gets a
     * holder.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: ViewType
    ): BaseViewHolder = when (viewType) {
        ViewType.NORRIVIA_HIGHLIGHT -> NorriviaDescriptionViewHolder(parent, viewProvider)
    }
}
