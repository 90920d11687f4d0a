package screens

/**
 * A list screen that opens other screens ([core.view.CasinoNavigationView]) and shows the rows
 * that its presenter hands it.
 */
interface CasinoNavigationView : core.view.CasinoNavigationView {

    /** Shows [listData] (a listdata.BaseViewModel); [onUpdated] runs once it is shown. */
    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)
}
