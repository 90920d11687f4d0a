package shared

import com.norrivia.social.data.data.inbox.InboxItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/** The inbox's logic: [updates] gives the inbox's rows each time they change. */
open class InboxInteractor(val updates: Observable<List<InboxItem>>)

/** Mappings of inbox rows for their screens. */
object InboxMappers {
    /** An inbox row as its chat screen's header keeps it: the row's id and title, and whether it has unread messages. */
    @JvmField
    val itemMapper: Function<Any, Any> = Function { value ->
        val item = value as InboxItem
        InboxHeader(item.id, item.title, item.unreadCount > 0)
    }
}

/** A chat screen's header of an inbox row. */
data class InboxHeader(val id: String, val title: String?, val hasUnread: Boolean)
