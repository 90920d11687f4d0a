/*
 * Search state whose app bar view model supplies the input hint.
 */
package app.search

import appbar.AppBarViewModel

data class AppBar(
    val appBarViewModel: AppBarViewModel
) : SearchState
