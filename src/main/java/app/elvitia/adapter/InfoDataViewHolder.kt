/*
 * Binds an info-data row: the label text, plus the top and bottom connector lines, each paired
 * with a spacing view that is shown exactly when its line is hidden.
 */
package app.elvitia.adapter

import androidx.viewbinding.ViewBinding
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.tennis.pointsui.PointsInfoDataUiState
import com.norrivia.stats.feature.databinding.ItemPointsInfoDataBinding
import viewholder.BaseViewHolder

class InfoDataViewHolder(
    binding: ViewBinding
) : BaseViewHolder<ItemPointsInfoDataBinding, PointsInfoDataUiState>(binding) {

    override fun ItemPointsInfoDataBinding.bind(viewModel: PointsInfoDataUiState) {
        topSpacing.isVisible = !viewModel.isTopLineVisible
        // Lines become INVISIBLE and keep their space, while spacing views become GONE.
        eventLineTop.isInvisible = !viewModel.isTopLineVisible
        label.text = viewModel.label
        eventLineBottom.isInvisible = !viewModel.isBottomLineVisible
        bottomSpacing.isVisible = !viewModel.isBottomLineVisible
    }
}
