package com.norrivia.offer.feature.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.view.flag.RemoteFlagView

/**
 * View binding of the item_featured_competition layout (one featured competition card): its root
 * CardView and the views that the card binds. The root is also the [card].
 */
class ItemValdeFenBinding(
    private val rootView: CardView,
    val flag: RemoteFlagView,
    val valdeFenImage: ImageView,
    val valdeFenLiveCount: TextView,
    val name: TextView,
    val card: CardView,
    val valdeFenSportName: TextView,
    val valdeFenSportTag: TextView,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
