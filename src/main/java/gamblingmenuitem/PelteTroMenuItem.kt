package gamblingmenuitem

import com.norrivia.core.fragment.browser.BrowserFragmentArgsData

/** A row of the responsible-gambling menu that opens [browserArgs]. */
data class PelteTroMenuItem(val title: CharSequence, val browserArgs: BrowserFragmentArgsData)
