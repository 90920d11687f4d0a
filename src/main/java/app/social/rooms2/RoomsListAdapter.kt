/*
 * Builds the row holders for a room list with two kinds of row: a header inflated from its
 * binding, and room rows that are given the click listener.
 */
package app.social.rooms2

import adapter.BaseAdapter2
import adapter.ViewHolder
import android.view.ViewGroup
import app.util.inflateWith
import com.norrivia.social.feature.app.rooms.list.adapter.RoomsListAdapter.ViewType
import rooms.RoomsListHeaderBindingInflater
import rooms.RoomsListHeaderViewHolder
import rooms.RoomViewHolder as RoomsListRoomViewHolder

internal class RoomsListAdapter(
    private val listener: OnRoomClickListener,
) : BaseAdapter2<ViewType>(ViewType.values()) {

    /**
     * The when has no else branch, so a new ViewType value will not compile until it gets a branch
     * here.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: ViewType): ViewHolder {
        return when (viewType) {
            ViewType.HEADER -> RoomsListHeaderViewHolder(parent.inflateWith(RoomsListHeaderBindingInflater))
            ViewType.ROOM -> RoomsListRoomViewHolder(parent, listener)
        }
    }
}
