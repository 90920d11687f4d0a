package com.norrivia.offer.feature.databinding

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.sport.R

/**
 * View binding of fragment_special_details (app.bets.groups.SpecialDetailsBindingInflater): the
 * header ([header]: the special's name and date), the list of its bet groups ([recycler]), the
 * empty view and the progress container.
 */
class FragmentSpecialDetailsBinding(
    private val rootView: ConstraintLayout,
    @JvmField val header: SpecialDetailsHeaderBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val recycler: NorriviaRecyclerView
        get() = rootView.findViewById(R.id.specialDetails_recycler)

    val emptyView: EmptyScreenView
        get() = rootView.findViewById(R.id.specialDetails_empty)

    val progressContainer: LinearLayout
        get() = rootView.findViewById(R.id.specialDetails_progress)
}
