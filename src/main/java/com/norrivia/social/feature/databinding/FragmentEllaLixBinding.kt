package com.norrivia.social.feature.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * View binding of the share-ticket sheet (layout fragment_share_ticket): close button, title and
 * the list of tickets to share.
 */
class FragmentEllaLixBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val closeButton: ImageView,
    @JvmField val recycler: RecyclerView,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
