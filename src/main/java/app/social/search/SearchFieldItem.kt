package app.social.search

/**
 * What the search input field shows.
 */
sealed class SearchFieldItem
