/*
 * Handles both outcomes of the presenter's room stream: kind 0 is used for data and any other kind
 * for errors.
 */
package social.rooms.pager

import app.social.room.CompetitionRoomChecker
import com.norrivia.social.feature.databinding.FragmentRoomPagerBinding
import fragmentbase.BaseViewBindingFragment
import io.reactivex.rxjava3.functions.Consumer
import roommodels.RoomPagerData

public class RoomPagerConsumer : Consumer<Any> {
    public val presenter: RoomPagerPresenter
    public val kind: Int

    public constructor(presenter: RoomPagerPresenter, kind: Int) {
        this.kind = kind
        this.presenter = presenter
    }

    public override fun accept(value: Any) {
        // On the error path, the Throwable is turned into empty-state data by the presenter's
        // mapper and shown on the view instead of the pager.
        if (this.kind != 0) {
            val throwable: Throwable = value as Throwable
            uU.c_2.a.d(throwable)
            val view: RoomPagerView = this.presenter.view as RoomPagerView
            val mapper: CompetitionRoomChecker = this.presenter.mapper
            val emptyScreenData = mapper.toEmptyState(throwable)
            (view as BaseViewBindingFragment<*, *>).showEmptyScreen(emptyScreenData)
        } else {
            val data: RoomPagerData = value as RoomPagerData
            // Stored first so the fragment's stats menu can later read roomDetails from it.
            this.presenter.pagerData = data
            val view: RoomPagerView = this.presenter.view as RoomPagerView
            (view as BaseViewBindingFragment<FragmentRoomPagerBinding, RoomPagerData>).bind(data)
        }
    }

}
