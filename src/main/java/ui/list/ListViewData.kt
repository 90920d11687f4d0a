package ui.list

/** The rows of a list screen, as its presenter hands them to the screen's list adapter. */
data class ListViewData<T>(val items: List<T>)

/** These rows as the list data of a screen. */
fun <T> List<T>.toViewData(): ListViewData<T> = ListViewData(this)
