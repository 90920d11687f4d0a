/*
 * Handles clicks on the empty-screen day navigation by passing its CupRoundPosition to the
 * fragment's SportEventsPresenter through onCalendarStateChanged, making that same call whatever
 * viewType it was built with.
 */
package offer.sport.prematch

import android.view.View
import com.norrivia.offer.feature.sport.events.model.CupRoundPosition

internal class DayNavigationClickListener(
    val fragment: SportEventsFragment,
    val item: CupRoundPosition,
    val viewType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (viewType) {
            0 -> (fragment.getPresenter() as SportEventsPresenter).onCalendarStateChanged(item)
            else -> (fragment.getPresenter() as SportEventsPresenter).onCalendarStateChanged(item)
        }
    }
}
