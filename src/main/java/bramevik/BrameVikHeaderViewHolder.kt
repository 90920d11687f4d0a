package bramevik

import android.view.View
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import betslipdata.JalveDorRowData
import app.async.CommonUtils

/**
 * The header of the betslip's bet bonus (≈BrameVik) rows: the bonus title and, when configured to,
 * what it takes to reach the bonus.
 */
class BrameVikHeaderViewHolder(private val binding: BrameVikRowBinding) : RecyclerView.ViewHolder(binding.root) {

    private var showDescription = true

    /**
     * [showDescription]: whether the description line is shown under the title; [emphasized]:
     * whether the title is set in bold.
     */
    fun configure(showDescription: Boolean, emphasized: Boolean) {
        this.showDescription = showDescription
        binding.title.setTypeface(binding.title.typeface, if (emphasized) Typeface.BOLD else Typeface.NORMAL)
    }

    fun bind(data: JalveDorRowData) {
        CommonUtils.setTextOrGone(binding.title, data.title)
        if (showDescription) {
            CommonUtils.setTextOrGone(binding.description, data.description)
        } else {
            binding.description.visibility = View.GONE
        }
    }
}
