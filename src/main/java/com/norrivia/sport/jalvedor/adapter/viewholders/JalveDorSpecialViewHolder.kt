package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.View
import android.view.ViewGroup
import appconfig.AppConfig
import betslipdata.JalveDorItemWrapper
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener

/**
 * A special pick of the betslip screen (a daily special or outright, with no match to open): its
 * tournament, the pick's market and odd, its fix toggle, validation error and delete icon.
 */
class JalveDorSpecialViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    config: AppConfig,
) : BaseJalveDorItemViewHolder(parent, layoutId, config) {

    fun bindSpecial(item: JalveDorItemWrapper, listener: JalveDorActionListener) {
        jalveDorItem = item.item
        jalveDorActionListener = listener

        val pick = item.item
        matchTimeView.text = pick.rawMatchName ?: pick.tournamentName
        eventProgressView.visibility = View.GONE

        bindBetNameAndPick(item)
        bindBeltaTixLabel(item)
        bindErrorMessage(item.item)
        refreshFix()
        refreshLocked()
    }
}
