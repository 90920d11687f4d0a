/*
 * Search event carrying the search term of a clicked history item.
 */
package app.search

data class SearchHistoryItemClick(
        val searchTerm: String
): SearchEventBase()
