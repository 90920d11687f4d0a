/*
 * Shows a rankings header row. The holder inflates its own binding from the parent through
 * RankingsHeaderInflater, and bind sets the title directly while the description goes through
 * CommonUtils.setTextOrGone.
 */
package app.tennis

import androidx.viewbinding.ViewBinding
import adapter.BaseViewHolder
import android.view.ViewGroup
import android.widget.TextView
import app.async.CommonUtils
import app.util.AppUtils
import com.norrivia.stats.feature.databinding.ItemTennisPlayerRankingsHeaderBinding
import header.HeaderTextModel

class RankingsHeaderViewHolder(
    parent: ViewGroup,
) : BaseViewHolder(AppUtils.inflateWith(
    parent,
    RankingsHeaderInflater,
)!!) {
    override fun bind(
        binding: ViewBinding,
        uiState: Any,
    ) {
        // bind expects this holder's rankings header binding and a HeaderTextModel; anything else
        // throws ClassCastException.
        val rankingsHeaderBinding = binding as ItemTennisPlayerRankingsHeaderBinding
        val headerTextModel = uiState as HeaderTextModel
        rankingsHeaderBinding.title.setText(headerTextModel.title)
        val description: TextView = rankingsHeaderBinding.description
        val descriptionText = headerTextModel.description
        CommonUtils.setTextOrGone(description, descriptionText)
    }
}
