/*
 * Search event carrying the changed search input text as newText.
 */
package app.search

data class SearchListInputChange(
        val newText: String
): SearchEventBase()
