package app.dispatch3

import androidx.recyclerview.widget.LinearLayoutManager
import app.sse.EventHolder
import com.norrivia.social.data.data.ticket.domain.model.SocialTicket
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import matchbase.BaseBindingFragment

/*
 * The members that DispatchingHandler calls in another form or under another name than their
 * classes declare them.
 */

/** The SSE event's id (its Last-Event-ID). */
internal val EventHolder.eventId: String?
    get() = id

/** The screen's event list (null while it has no view). */
internal fun BaseBindingFragment<*>.recyclerView(): PullFilterRecyclerView? = recyclerView

/** The filter bar that the list's pull filters go to (null while the screen has no view). */
internal fun BaseBindingFragment<*>.filterView(): FloatingFilterView? = primaryFilterView

/** The position of the first row shown (how far the list is scrolled). */
internal fun LinearLayoutManager.Z0(): Int = findFirstVisibleItemPosition()

/** The ticket's id. */
internal val SocialTicket.id: String
    get() = ticketId
