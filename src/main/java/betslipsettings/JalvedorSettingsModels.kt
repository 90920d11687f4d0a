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
) {
    /** [description], as the stakes row (app.jalvedor.stake.PredefinedStakeViewHolder) reads it. */
    val subtitle: CharSequence? get() = description

    /** [resetButtonTitle]: the reset link's text (null: no link). */
    val resetText: CharSequence? get() = resetButtonTitle

    /** [stakeInputValue]: the amount in the input (null: no stake being changed, no input). */
    val stakeAmount: Int? get() = stakeInputValue

    /** [addPredefinedStakeHint]: the input's hint. */
    val stakeLabel: CharSequence get() = addPredefinedStakeHint

    /** [currencySymbol]: the input's label. */
    val stakeText: CharSequence get() = currencySymbol

    /** [addPredefinedStakeError]: the input's error (null: none). */
    val errorText: CharSequence? get() = addPredefinedStakeError
}
