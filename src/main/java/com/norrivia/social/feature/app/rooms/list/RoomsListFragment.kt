/*
 * Builds the room list's RecyclerView in code and fills it once the view is created. A coroutine
 * scoped to the view lifecycle loads the public rooms and submits one ROOM item per room to the
 * adapter. Taps reach this fragment through OnRoomClickListener and navigate to the room's pager.
 * The adapter lives as long as the fragment and is attached to each new view. onDestroyView
 * detaches the adapter and drops the recycler reference.
 */
package com.norrivia.social.feature.app.rooms.list

import adapter.AdapterItemFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.social.rooms.RoomsApi
import app.social.rooms2.OnRoomClickListener
import app.social.rooms2.RoomsListAdapter
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.data.Room
import com.norrivia.social.feature.app.rooms.list.adapter.RoomsListAdapter.ViewType
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import roomitems.RoomItemUiModel
import roomitems.RoomUiModel
import timber.log.Timber

/**
 * The social feature's betting rooms list (SocialScreenType.ROOMS_LIST): the public rooms of the
 * social service (rooms/public/all), one row a room ([RoomsListAdapter]); a tapped room opens its
 * page (SocialScreenType.ROOM). A failed load leaves the list empty.
 */
class RoomsListFragment : Fragment(), OnRoomClickListener {

    private val roomsApi: RoomsApi by inject()
    private val navigation: NavigationProvider by inject()

    /**
     * Created once per fragment instance, so it survives a recreated view and is reattached in
     * onCreateView.
     */
    private val adapter = RoomsListAdapter(this)

    /** The list's recycler, while the view exists. */
    var recycler: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@RoomsListFragment.adapter
            // Kept so that onDestroyView can detach the adapter from this view.
            recycler = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the view's lifecycle scope, the load is cancelled when the view is destroyed, so no
        // result is submitted after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            val rooms = try {
                roomsApi.getPublicRooms().rooms
            } catch (error: Exception) {
                // Cancellation is rethrown so that leaving the screen ends the coroutine instead
                // of being logged as a failed load.
                if (error is CancellationException) throw error
                Timber.w(error, "The rooms list could not load the rooms.")
                return@launch
            }
            adapter.submitItems(rooms.map(::roomItem), null)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives this view. Setting it to null unregisters the destroyed
        // RecyclerView from the adapter.
        recycler?.adapter = null
        recycler = null
        super.onDestroyView()
    }

    override fun onRoomClickListener(room: RoomUiModel) {
        // Only the tapped row's room id is passed on to the room page.
        navigation.navigate(activity, SocialScreenType.ROOM, RoomPagerArgsData(room.id, false), false)
    }

    /**
     * A room with a null iconUrl gets isIconVisible false. The flag is never shown, and room.id is
     * passed again as createItem's last argument.
     */
    private fun roomItem(room: Room) = AdapterItemFactory.createItem(
        ViewType.ROOM,
        RoomItemUiModel(
            room = RoomUiModel(
                id = room.id,
                name = room.name,
                iconUrl = room.iconUrl,
                isIconVisible = room.iconUrl != null,
                flagViewModel = null,
                isFlagVisible = false,
            ),
            primaryText = room.name,
            secondaryText = null,
            nameTextColor = com.google.android.material.R.color.material_on_surface_emphasis_high_type,
        ),
        room.id,
    )
}
