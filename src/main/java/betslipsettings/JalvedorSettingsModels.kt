package betslipsettings

import betslipswitch.JalvedorSwitchItemData
import com.norrivia.menu.settings.betslip.models.SettingsJalvedorState

/**
 * What the betslip settings list is built from (settings.jalvedor2.JalvedorSettingsMapper): the
 * screen's [state], the default predefined stakes ([predefinedStakes], empty: the stakes block is
 * left out) and the currency's symbol.
 */
data class JalvedorSettingsInput(
    val state: SettingsJalvedorState,
    val predefinedStakes: List<Int>,
    val currencySymbol: String,
)

/**
 * The betslip settings list: the delete and subscribe switches and the predefined stakes block
 * (null: none).
 */
data class JalvedorSettingsViewModel(
    val deleteViewModel: JalvedorSwitchItemData,
    val subscribeViewModel: JalvedorSwitchItemData,
    val stakesViewModel: JalvedorStakesState?,
)

/**
 * The predefined stakes block: its texts, the stakes as shown ("10 €"), the position being
 * changed, the amount typed for it and the error of that amount (null: none).
 */
data class JalvedorStakesState(
    val title: CharSequence,
    val description: CharSequence?,
    val resetButtonTitle: CharSequence?,
    val predefinedStakes: List<CharSequence>,
    val selectedStakeIndex: Int?,
    val addPredefinedStakeHint: CharSequence,
    val stakeInputValue: Int?,
    val currencySymbol: String,
    val addPredefinedStakeError: CharSequence?,
)
