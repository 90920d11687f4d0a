package debugitems

import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction

/**
 * A row of the debug tools screen: its text, the action a tap sends, whether its switch is on
 * (switch rows), and whether it shows the next-screen arrow and a divider under it.
 */
data class SettingsDebugToolViewItem(
    val content: String,
    val action: SettingsDebugToolAction,
    val isChecked: Boolean = false,
    val showNextIcon: Boolean = false,
    val showDivider: Boolean = false,
)
