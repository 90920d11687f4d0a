package bramevik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import betslipdata.JalveDorRowData
import com.norrivia.sport.R
import com.norrivia.sport.core.base.BaseViewHolder
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import com.launchdarkly.sdk.android.T_2

/**
 * A state row of the betslip's bet bonus (≈BrameVik): its text comes from [text] for the row's
 * data; a tap opens the bonus terms.
 */
abstract class BrameVikStateViewHolder(
    parent: ViewGroup,
    private val listener: JalveDorActionListener,
) : BaseViewHolder(parent, R.layout.z_bramevik_row) {

    lateinit var titleView: TextView
    lateinit var descriptionView: TextView

    override fun bindViews(view: View) {
        titleView = view.findViewById(R.id.brameVikRowTitle)!!
        descriptionView = view.findViewById(R.id.brameVikRowDescription)!!
    }

    /** The title and description that the row shows for [data]. */
    protected abstract fun text(data: JalveDorRowData): Pair<CharSequence?, CharSequence?>

    fun bind(data: JalveDorRowData) {
        val (title, description) = text(data)
        titleView.text = title
        descriptionView.text = description
        descriptionView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.setOnClickListener { listener.onBrameVikTermsClick() }
    }
}

/** The bet bonus is not reached yet: how many more eligible picks it takes. */
class BrameVikLockedViewHolder(parent: ViewGroup, listener: JalveDorActionListener) :
    BrameVikStateViewHolder(parent, listener) {
    override fun text(data: JalveDorRowData): Pair<CharSequence?, CharSequence?> {
        val missing = ((data.requiredCount ?: 0) - data.eligibleCount).coerceAtLeast(0)
        return T_2.H2("bramevik_locked_title") to "${T_2.H2("bramevik_locked_description")} $missing".trim()
    }
}

/** The bet bonus is reached with the eligible picks of the betslip. */
class BrameVikUnlockedViewHolder(parent: ViewGroup, listener: JalveDorActionListener) :
    BrameVikStateViewHolder(parent, listener) {
    override fun text(data: JalveDorRowData): Pair<CharSequence?, CharSequence?> =
        (data.title ?: T_2.H2("bramevik_unlocked_title")) to data.description
}

/** A pick of the betslip does not count for the bet bonus, so the betslip gets none. */
class BrameVikUnavailableViewHolder(parent: ViewGroup, listener: JalveDorActionListener) :
    BrameVikStateViewHolder(parent, listener) {
    override fun text(data: JalveDorRowData): Pair<CharSequence?, CharSequence?> =
        T_2.H2("bramevik_unavailable_title") to T_2.H2("bramevik_unavailable_description")
}
