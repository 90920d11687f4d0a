package betslipswitch

import com.norrivia.menu.settings.jalvedor.models.SettingsJalvedorSwitchType

/**
 * One switch row of the betslip settings: its [title], which switch it is ([type]), whether it is
 * on, and whether a divider follows it and it is the last of its card.
 */
data class JalvedorSwitchItemData(
    val title: CharSequence,
    val type: SettingsJalvedorSwitchType,
    val isChecked: Boolean,
    val isDivider: Boolean,
    val isLastItem: Boolean,
)
