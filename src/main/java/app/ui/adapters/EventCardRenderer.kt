package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * What a list's offer rows (a bet group's header, odds and footer) are drawn in: [createRenderer]
 * gives the holder that the list shows for the offer row [holder] (the row itself, or the row
 * inside the screen's event card).
 */
interface EventCardRenderer {

    fun createRenderer(holder: RecyclerView.ViewHolder): RecyclerView.ViewHolder
}
