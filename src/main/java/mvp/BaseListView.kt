package mvp

/**
 * A screen that shows a list whose rows its presenter maps: the presenter hands it each new list
 * model (rows or an empty screen), with an optional callback that runs once the rows are shown.
 */
interface BaseListView {

    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)
}
