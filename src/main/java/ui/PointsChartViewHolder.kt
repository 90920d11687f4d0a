package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.sections.ui.SectionHeaderBindingInflater
import com.norrivia.social.feature.databinding.ItemSectionHeaderBinding
import section.ui.SectionHeaderUiState
import viewholder.BaseViewHolder

/**
 * The header row of a section of a stats list (the tennis point-by-point screen's momentum and
 * points sections): the section's title and, beside it, its description (or its horizontal
 * description); the header layout's icon and badge stay hidden.
 */
class PointsChartViewHolder(
    parent: ViewGroup,
) : BaseViewHolder<ItemSectionHeaderBinding, SectionHeaderUiState>(
    SectionHeaderBindingInflater.invoke(LayoutInflater.from(parent.context), parent, false)
) {

    override fun ItemSectionHeaderBinding.bind(viewModel: SectionHeaderUiState) {
        imageLeft.visibility = View.GONE
        actionBadge.visibility = View.GONE
        titleText.text = viewModel.title
        val description = viewModel.description ?: viewModel.descriptionHorizontal
        buttonView.isVisible = !description.isNullOrBlank()
        buttonView.text = description
    }
}
