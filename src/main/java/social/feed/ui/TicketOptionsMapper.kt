package social.feed.ui

import com.norrivia.core.fragment.dialog.bottomsheet.model.BottomSheetDialogItem
import io.reactivex.rxjava3.functions.Function

/**
 * A ticket's options in the profile's ticket feed, from the label of its one option (hide the
 * ticket, id 111, which [UserFeedPresenter.onBottomSheetMenuItemClicked] acts on).
 */
object TicketOptionsMapper : Function<Any, Any> {
    override fun apply(label: Any): Any =
        arrayListOf(BottomSheetDialogItem(HIDE_TICKET, label as CharSequence, 2131232837))

    const val HIDE_TICKET = 111
}
