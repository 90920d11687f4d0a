/*
 * Holds the deep-dive toolbar title, set once from the explore filter.
 */
package app.explore.deepdive

internal data class ToolbarUiState(val title: CharSequence) : ToolbarState
