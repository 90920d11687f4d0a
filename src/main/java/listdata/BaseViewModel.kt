package listdata

/**
 * What a list screen shows: its rows ([items], as the mappers build them) and, when there are none
 * to show, the empty or error screen in their place ([emptyScreen]; null while the rows show). The
 * presenters hand it to their view's updateListData.
 */
data class BaseViewModel(
    val items: List<*> = emptyList<Any>(),
    val emptyScreen: Any? = null,
) {
    /** Whether the list has no rows. */
    val isEmpty: Boolean
        get() = items.isEmpty()
}
