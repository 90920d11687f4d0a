package ticket.lotto

/**
 * The lotto ticket details screen as its presenter ([LottoTicketDetailsPresenter]) drives it: the
 * ticket's rows, the loading state and short messages. LottoTicketDetailsFragment gives these
 * through its base fragment.
 */
interface LottoTicketDetailsListener {

    /** Shows the ticket's rows (lottolist.LottoTicketRow); then [onUpdated] runs. */
    fun updateListData(listData: Any?, onUpdated: (() -> Unit)?)

    fun setLoading(loading: Boolean)

    fun showToastMessage(message: Any?)
}
