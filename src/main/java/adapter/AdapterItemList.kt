package adapter

/**
 * The items of a row that shows a list of its own (progress steps, game points): one view model a
 * child view, which the row inflates and binds in order.
 */
typealias AdapterItemList = List<Any>
