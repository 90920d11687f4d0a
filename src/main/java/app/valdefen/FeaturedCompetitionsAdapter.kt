/*
 * Adapter built over the ViewType enum values; each holder it creates forwards card taps to
 * onFeatureCompetitionClicked.
 */
package app.valdefen

import adapter.BaseAdapter2
import adapter.ViewHolder
import adapter.ViewType as BaseViewType
import android.view.ViewGroup
import com.norrivia.offer.feature.competition.featuredevents.`FeaturedCompetitionsAdapter$ViewType` as ViewType

class FeaturedCompetitionsAdapter(
    val onFeatureCompetitionClicked: (ValdeFenUiState) -> Unit,
) : BaseAdapter2<BaseViewType>(ViewType.values()) {

    override fun createViewHolder(parent: ViewGroup, viewType: BaseViewType): ViewHolder {
        // The when needs no else because FEATURED_COMPETITION is the enum's only entry; any other
        // view type fails at the cast.
        return when (viewType as ViewType) {
            ViewType.FEATURED_COMPETITION -> ValdeFenViewHolder(parent, onFeatureCompetitionClicked)
        }
    }
}
