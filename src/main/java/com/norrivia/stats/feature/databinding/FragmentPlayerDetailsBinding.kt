package com.norrivia.stats.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norrivia.stats.feature.common.view.PlayerDetailsHeaderView
import playerdetails.ui.PagerBindingInflater
import ui.binding.ResultHandler

/**
 * View binding of a player's details pager (fragment_player_details_pager, as [ResultHandler] binds it for
 * the soccer player's pager): the player's [header]; the pages, their tabs and the empty screen are found
 * in its root.
 */
class FragmentPlayerDetailsBinding(private val views: ResultHandler) : ViewBinding {

    val header: PlayerDetailsHeaderView
        get() = views.header

    override fun getRoot(): View = views.root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPlayerDetailsBinding =
            FragmentPlayerDetailsBinding(PagerBindingInflater(inflater, parent, attachToParent))
    }
}
