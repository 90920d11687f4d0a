package com.norrivia.sport.databinding

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.NorriviaSwitchFilterView
import com.norrivia.core.view.list.NorriviaRecyclerView

/**
 * View binding of fragment_jalvedor (JalveDorBindingInflater): the bet slip with its simple/system
 * switch, the delete-all and close icons, and the list of its items.
 */
class FragmentJalvedorBinding(
    private val rootView: RelativeLayout,
    val switchView: NorriviaSwitchFilterView,
    val deleteIconView: TextView,
    val closeIconView: ImageView,
    val recyclerView: NorriviaRecyclerView,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView
}
