package core.adapter

/**
 * One row of a list adapter: the row's [itemType] (which view holder shows it) and the [viewModel]
 * that the holder binds.
 */
data class AdapterItemWrapper<T, VM>(
    val itemType: T,
    val viewModel: VM,
)
