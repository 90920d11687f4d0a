package com.norrivia.menu.help.models

/**
 * What the help screen binds besides its rows: the toolbar title.
 */
data class HelpFragmentViewModel(
    val title: CharSequence,
)
