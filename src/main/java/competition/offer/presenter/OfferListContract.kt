package competition.offer.presenter

/** A screen that shows an offer list: its presenter hands it the list's rows. */
interface OfferListContract {

    /** Shows [listData] (a listdata.BaseViewModel); [onUpdated] runs once it is shown. */
    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)
}
