package model

/**
 * A bet group picked to be stored as a favourite.
 */
data class SelectionItem(val id: String)
