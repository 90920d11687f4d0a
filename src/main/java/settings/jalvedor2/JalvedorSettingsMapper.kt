/*
 * Maps jalvedor settings input to a view model, then to adapter items: two switches plus an
 * optional predefined-stakes section. toViewModel builds the stake labels by merging custom stakes
 * over the defaults by position. It also checks the stake being entered against fixed bounds and
 * picks the localized texts. toItems lays the parts out in a fixed order with fixed ids, and drops
 * the stakes section when the view model has none.
 */
package settings.jalvedor2

import android.text.SpannableStringBuilder
import betslipsettings.JalvedorSettingsInput
import betslipsettings.JalvedorSettingsViewModel
import betslipsettings.JalvedorStakesState
import betslipswitch.JalvedorSwitchItemData
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.menu.settings.jalvedor.adapter.SettingsJalvedorAdapter
import com.norrivia.menu.settings.jalvedor.models.SettingsJalvedorSwitchType
import promotion.progress.valueIf
import utils.isNotNullOrEmpty
import adapteritem.toAdapterItem
import adapter.toCommonAdapterItem
import localization.LocalizationManager
import mapper.BaseMapper
import extensions.isGreaterThan
import extensions.isLessThan
import resources.ResourceProvider
import shared.applySpans
import text.spans.SpannablePart

class JalvedorSettingsMapper(
    localizationManager: LocalizationManager,
    private val resProvider: ResourceProvider,
) : BaseMapper<JalvedorSettingsInput, JalvedorSettingsViewModel>(localizationManager) {

    override fun toViewModel(input: JalvedorSettingsInput): JalvedorSettingsViewModel {
        // The delete switch draws a divider and is not last; the subscribe switch below it is
        // marked as the last item of the group.
        val deleteViewModel = JalvedorSwitchItemData(
            title = localize("label_jalvedor_settings_delete"),
            type = SettingsJalvedorSwitchType.CLEAR_AFTER_PURCHASE,
            isChecked = input.state.preferences.deleteAfterPurchase,
            isDivider = true,
            isLastItem = false,
        )

        val state = input.state
        val subscribeViewModel = JalvedorSwitchItemData(
            title = localize("label_jalvedor_settings_subscribe"),
            type = SettingsJalvedorSwitchType.SUBSCRIBE_TO_EVENTS_AFTER_PURCHASE,
            isChecked = state.preferences.subscribeAfterPurchase,
            isDivider = false,
            isLastItem = true,
        )

        // Custom stakes may be null or shorter than the defaults, but the list size always follows
        // input.predefinedStakes. For example, defaults [5, 10, 20] with custom [7] give 7, 10,
        // 20.
        val customStakes = state.preferences.predefinedStakes
        // A custom stake replaces the default one at the same position
        val predefinedStakesState = input.predefinedStakes.indices
            .map { index ->
                val stake = customStakes?.getOrNull(index) ?: input.predefinedStakes[index]
                // The label is the stake followed by the currency symbol. A span part built from
                // the stake text applies the bold system typeface and a size taken from a
                // dimension resource.
                val displayStakeWithCurrency = SpannableStringBuilder("$stake ${input.currencySymbol}")
                displayStakeWithCurrency.applySpans(
                    SpannablePart(
                        text = stake.toString(),
                        typeface = resProvider.boldSystem,
                        textSize = resProvider.getDimensionPixelSize(2131166339),
                    )
                )
                displayStakeWithCurrency
            }
            .takeIf { it.isNotNullOrEmpty() }

        // predefinedStakesState is null when there are no default stakes, because takeIf rejects
        // the empty list, so stakesViewModel is null too.
        val stakesViewModel = predefinedStakesState?.let { stakes ->
            val selectedStakeIndex = state.selectedStakeIndex
            val isStakeSelected = selectedStakeIndex != null
            // Reset is offered only when custom stakes exist and differ from the defaults. For
            // example, custom [5, 10, 20] against defaults [5, 10, 20] disables it.
            val isResetButtonEnabled = customStakes != null && customStakes != input.predefinedStakes
            // Falls back to the stake at the selected position when nothing was typed yet
            val stakeInputValue = state.inputStake ?: selectedStakeIndex?.let { index ->
                customStakes?.getOrNull(index) ?: input.predefinedStakes[index]
            }

            val title = localize("label_jalvedor_settings_predefined_stakes")
            // The description goes through valueIf with the condition that no stake is selected,
            // and the reset title with isResetButtonEnabled.
            val description = valueIf({ localize("label_jalvedor_settings_predefined_stakes_description") }, !isStakeSelected)
            val resetButtonTitle = valueIf({ localize("label_jalvedor_settings_reset_defaults") }, isResetButtonEnabled)
            val addPredefinedStakeHint = localize("label_jalvedor_settings_input_hint")
            val currencySymbol = input.currencySymbol

            JalvedorStakesState(
                title = title,
                description = description,
                resetButtonTitle = resetButtonTitle,
                predefinedStakes = stakes,
                selectedStakeIndex = state.selectedStakeIndex,
                addPredefinedStakeHint = addPredefinedStakeHint,
                stakeInputValue = stakeInputValue,
                currencySymbol = currencySymbol,
                addPredefinedStakeError = when {
                    // There is no error while no input value exists. Otherwise a value below
                    // MIN_PREDEFINED_STAKES or above MAX_PREDEFINED_STAKES gets a localized
                    // message with that limit and the currency symbol; for example, 1 yields the
                    // minimum message with "2".
                    stakeInputValue == null -> null
                    stakeInputValue.isLessThan(MIN_PREDEFINED_STAKES) -> localizeWithArgs(
                        "label_jalvedor_settings_min_input",
                        MIN_PREDEFINED_STAKES.toString(),
                        currencySymbol,
                    )

                    stakeInputValue.isGreaterThan(MAX_PREDEFINED_STAKES) -> localizeWithArgs(
                        "label_jalvedor_settings_max_input",
                        MAX_PREDEFINED_STAKES.toString(),
                        currencySymbol,
                    )

                    else -> null
                },
            )
        }

        return JalvedorSettingsViewModel(
            deleteViewModel = deleteViewModel,
            subscribeViewModel = subscribeViewModel,
            stakesViewModel = stakesViewModel,
        )
    }

    override fun toItems(model: JalvedorSettingsViewModel) = mutableListOf<CommonAdapterItem>().apply {
        // The order is spacer, delete switch, divider, subscribe switch, then the stakes spacer
        // and block only when stakesViewModel is present. Each item has a fixed string id.
        add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "delete_after_top_space"))
        add(SettingsJalvedorAdapter.ViewType.SWITCH.toAdapterItem(model.deleteViewModel, "delete_after"))
        add(CommonAdapterItemType.DIVIDER.toCommonAdapterItem(id = "subscribe_after_top_divider"))
        add(SettingsJalvedorAdapter.ViewType.SWITCH.toAdapterItem(model.subscribeViewModel, "subscribe_after"))

        model.stakesViewModel
            ?.let { stakesViewModel ->
                add(CommonAdapterItemType.SPACE_12.toCommonAdapterItem(id = "predefined_stake_top_space"))
                add(SettingsJalvedorAdapter.ViewType.JALVEDOR.toAdapterItem(stakesViewModel, "predefined_stake"))
            }
    }

    /**
     * Bounds for an entered stake, in the same units as the stake values and shown with the
     * currency symbol in the error texts.
     */
    private companion object {
        const val MIN_PREDEFINED_STAKES = 2
        const val MAX_PREDEFINED_STAKES = 3000
    }
}
