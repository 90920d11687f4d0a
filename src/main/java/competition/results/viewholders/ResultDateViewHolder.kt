package competition.results.viewholders

import adapter.BaseViewHolder
import androidx.viewbinding.ViewBinding

/**
 * A date row of a competition's results list: shows the date text (the row's item, a
 * CharSequence) that heads the matches under it.
 */
class ResultDateViewHolder(binding: ResultDateBinding) : BaseViewHolder(binding) {

    override fun bind(binding: ViewBinding, item: Any) {
        (binding as ResultDateBinding).dateView.text = item as CharSequence
    }
}
