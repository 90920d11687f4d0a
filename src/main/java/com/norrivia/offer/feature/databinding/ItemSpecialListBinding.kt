package com.norrivia.offer.feature.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of the ItemSpecialList item layout: its root and the views that the item binds.
 */
class ItemSpecialListBinding(
    private val rootView: ConstraintLayout,
    val titleView: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
