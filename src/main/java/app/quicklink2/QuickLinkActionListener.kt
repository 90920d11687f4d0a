package app.quicklink2

import quicklinkui.QuickLinkItem

/** What a quick link card reports: a tap on [quickLink], whose screen the listener opens. */
interface QuickLinkActionListener {
    fun onActionClick(quickLink: QuickLinkItem)
}
