package provider

/**
 * Provides the views of the social items that list screens show (tickets, chat input, descriptions), resolved from Koin.
 */
interface ViewProvider {
    /** The row [item] as a list adapter takes it (the social item views are rows already). */
    fun <T : androidx.recyclerview.widget.RecyclerView.ViewHolder> provide(item: T): T = item
}
