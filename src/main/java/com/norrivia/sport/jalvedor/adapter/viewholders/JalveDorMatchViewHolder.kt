package com.norrivia.sport.jalvedor.adapter.viewholders

import android.view.ViewGroup
import appconfig.AppConfig
import betslipdata.JalveDorItemWrapper
import com.norrivia.sport.jalvedor.adapter.JalveDorActionListener
import org.joda.time.format.DateTimeFormat

/**
 * A match pick of the betslip screen: the match name and start time (live picks show the event
 * progress instead of the time), the pick's market and odd, its fix toggle, validation error and
 * delete icon. A tap on the match opens its details.
 */
class JalveDorMatchViewHolder(
    parent: ViewGroup,
    layoutId: Int,
    config: AppConfig,
) : BaseJalveDorItemViewHolder(parent, layoutId, config) {

    fun bind(item: JalveDorItemWrapper, listener: JalveDorActionListener) {
        jalveDorItem = item.item
        jalveDorActionListener = listener

        bindMatch(item)
        bindBetNameAndPick(item)
        bindBeltaTixLabel(item)
        bindErrorMessage(item.item)
        refreshFix()
        refreshLocked()
    }

    private fun bindMatch(item: JalveDorItemWrapper) {
        val pick = item.item
        val date = pick.matchDate
        val time = if (date != null && !pick.isLive) DATE_FORMAT.print(date) else null
        matchTimeView.text = listOfNotNull(pick.rawMatchName, time).joinToString(" · ")
        eventProgressView.visibility = if (pick.isLive) android.view.View.VISIBLE else android.view.View.GONE

        val args = item.uiModel.navigationArgs
        matchTimeView.setOnClickListener(
            if (args != null) {
                android.view.View.OnClickListener { jalveDorActionListener?.onMatchSelected(pick, args) }
            } else {
                null
            }
        )
    }

    private companion object {
        val DATE_FORMAT = DateTimeFormat.forPattern("dd.MM. HH:mm")
    }
}
