package debugstate

import debugitems.SettingsDebugToolViewItem

/** The rows of the debug tools screen; a null row is not shown. */
data class DebugToolViewModel(
    val chucker: SettingsDebugToolViewItem?,
    val socialToken: SettingsDebugToolViewItem?,
    val firebaseToken: SettingsDebugToolViewItem?,
    val clickhouseSessionId: SettingsDebugToolViewItem,
    val visualizationTest: SettingsDebugToolViewItem?,
)
