/*
 * Shows one line of match info: the holder inflates its layout through EventListInfoInflater when
 * constructed, and bind copies the item's text into infoTextView.
 */
package eventcard.ui

import viewholder.BaseViewHolder
import android.view.ViewGroup
import inflation.inflateWith
import databinding.ItemEventListInfoBinding
import offer.event.ui.MatchInfoData

class EventInfoViewHolder(
    parent: ViewGroup
) : BaseViewHolder<ItemEventListInfoBinding, MatchInfoData>(parent.inflateWith(EventListInfoInflater)!!) {

    override fun ItemEventListInfoBinding.bind(item: MatchInfoData) {
        infoTextView.text = item.text
    }
}
