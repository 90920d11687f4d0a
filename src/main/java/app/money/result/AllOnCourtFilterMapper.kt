package app.money.result

/**
 * The view of the money transfer result dialog ([MoneyTransferResultDelegate]): the fragment that the
 * presenter's view model is bound to ([ViewModelBinder]).
 */
interface AllOnCourtFilterMapper
