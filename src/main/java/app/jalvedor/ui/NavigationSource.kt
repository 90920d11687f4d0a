package app.jalvedor.ui

/**
 * The screen that the betslip screen reports as the source of the screens it opens: its
 * "screen_name" argument (set when the main screen opens it); null without one.
 */
fun JalveDorFragment.getNavigationSource(): String? = arguments?.getString("screen_name")
