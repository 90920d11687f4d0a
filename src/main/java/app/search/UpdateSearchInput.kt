/*
 * Event setting the search input text, optionally adjusting the cursor position; unlike the
 * others, it implements SearchEvent directly.
 */
package app.search

data class UpdateSearchInput(
        val searchTerm: String,
        val shouldAdjustCursorPosition: Boolean
): SearchEvent
