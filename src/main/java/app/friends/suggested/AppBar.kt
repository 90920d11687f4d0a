/*
 * View state that carries the screen's app bar title.
 */
package app.friends.suggested

data class AppBar(
    val title: String,
) : ZalroTroContract.ViewState()
