/*
 * Turns a debug tools state into the ordered list of adapter rows for a settings debug screen.
 * mapToViewModel builds a DebugToolInput from the state. map turns the input's flags into optional
 * row items, and buildItems lays out the non-null items with spacers and dividers in a fixed
 * order. The clickhouse session id row is built without a flag, so it is in every list. buildItems
 * reads only the view model that map returns, so map has to run first.
 */
package app.debugtool

import adapter.AdapterItemFactory
import adapter.AdapterItemViewData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.menu.settings.debugtool.adapter.SettingsDebugToolAdapter
import com.norrivia.menu.settings.debugtool.models.SettingsDebugToolAction
import debugitems.SettingsDebugToolViewItem
import app.debugtool.DebugToolInput
import debugstate.DebugToolViewModel
import extensions.invokeIf
import localization.LocalizationManager
import mapper.BaseMapper

/**
 * localizationManager goes only to BaseMapper; the localize call in mapToCopiedMessage is resolved
 * through that base class.
 */
class DebugToolItemMapper(
    localizationManager: LocalizationManager,
) : BaseMapper<DebugToolInput, DebugToolViewModel>(localizationManager) {

    /**
     * Each optional row is built inside an invokeIf block keyed on its input flag, and the result
     * is nullable. buildItems skips any row that comes back null.
     */
    override fun map(input: DebugToolInput): DebugToolViewModel {
        // useChucker decides whether the row exists; isChuckerEnabled only sets the switch's
        // checked state.
        val chucker: SettingsDebugToolViewItem? = input
            .useChucker
            .invokeIf(
                ifClause = {
                    SettingsDebugToolViewItem(
                        content = "Chucker",
                        action = SettingsDebugToolAction.TOGGLE_CHUCKER,
                        isChecked = input.isChuckerEnabled
                    )
                },
            )

        val socialToken: SettingsDebugToolViewItem? = input
            .socialTokenEnabled
            .invokeIf(
                ifClause = {
                    SettingsDebugToolViewItem(
                        content = "Copy social API token",
                        action = SettingsDebugToolAction.COPY_TOKEN_SOCIAL,
                        showNextIcon = true
                    )
                }
            )

        val firebaseToken: SettingsDebugToolViewItem? = input
            .firebaseTokenEnabled
            .invokeIf(
                ifClause = {
                    SettingsDebugToolViewItem(
                        content = "Copy firebase token",
                        action = SettingsDebugToolAction.COPY_TOKEN_FIREBASE
                    )
                }
            )

        // Built with no flag, so this row is present whatever the input says, and it always
        // carries a divider.
        val clickhouseSessionId = SettingsDebugToolViewItem(
            content = "Copy clickhouse session id",
            action = SettingsDebugToolAction.COPY_CLICKHOUSE_SESSION_ID,
            showDivider = true
        )

        // The visualization test row is the only optional row that sets both showNextIcon and
        // showDivider.
        val visualizationTest: SettingsDebugToolViewItem? = input
            .visualizationTestEnabled
            .invokeIf(
                ifClause = {
                    SettingsDebugToolViewItem(
                        content = "Open Visualization test",
                        action = SettingsDebugToolAction.OPEN_VISUALIZATION_TEST,
                        showNextIcon = true,
                        showDivider = true
                    )
                }
            )

        // The arguments are positional. Four share the nullable item type and the clickhouse row
        // is the non-null form of it, so a swap could still compile; keep them in the
        // constructor's parameter order.
        return DebugToolViewModel(
            chucker, socialToken, firebaseToken, clickhouseSessionId, visualizationTest
        )
    }

    /**
     * The screen's rows for the debug tools [state] (Chucker is always offered; the token rows
     * show for the tokens that are present).
     */
    fun mapToViewModel(state: DebugToolsState): listdata.BaseViewModel {
        // useChucker is hard-coded to true, so lists built through this entry point always include
        // the Chucker switch. The other three flags come straight from the state.
        val input = DebugToolInput(
            useChucker = true,
            isChuckerEnabled = state.isChuckerEnabled,
            socialTokenEnabled = state.hasSocialToken,
            firebaseTokenEnabled = state.hasFirebaseToken,
            visualizationTestEnabled = state.showVisualizationTest,
        )
        // Runs map and then buildItems, and wraps the resulting rows in a BaseViewModel.
        return listdata.BaseViewModel(buildItems(map(input)))
    }

    /** The message shown once a value is on the clipboard. */
    fun mapToCopiedMessage(): android.text.SpannableStringBuilder = localize("label_copied_to_clipboard")

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun buildItems(viewModelWrapper: DebugToolViewModel): List<AdapterItemViewData> {
        // The order is fixed. With every flag on there are 12 entries: top_space, chucker_divider,
        // use_chucker, section_space, copy_social_token, token_divider_1, firebase_token,
        // token_divider_2, clickhouse_session_id, visualization_section_space,
        // open_visualization_test, bottom_space. With only Chucker on, as mapToViewModel
        // guarantees, the minimum is 6.
        val items = ArrayList<AdapterItemViewData>()

        // Add space at the beginning
        items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.SPACE_12, id = "top_space"))

        // The Chucker divider goes before the switch and the spacer after it, so the group is
        // framed only when it is present.
        val chucker = viewModelWrapper.chucker
        if (chucker != null) {
            items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.DIVIDER, id = "chucker_divider"))

            // Add Chucker
            items.add(
                AdapterItemFactory.createTypedItem(
                    viewType = SettingsDebugToolAdapter.ViewType.ITEM_SWITCH,
                    data = chucker,
                    id = "use_chucker"
                )
            )

            // Add space
            items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.SPACE_12, id = "section_space"))
        }

        // Each token row adds its own trailing divider with its own id, so dropping one token
        // leaves no stray divider.
        val socialToken = viewModelWrapper.socialToken
        if (socialToken != null) {
            // Add Social
            items.add(
                AdapterItemFactory.createTypedItem(
                    viewType = SettingsDebugToolAdapter.ViewType.ITEM_TOKEN,
                    data = socialToken,
                    id = "copy_social_token"
                )
            )

            // Add divider
            items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.DIVIDER, id = "token_divider_1"))
        }

        val firebaseToken = viewModelWrapper.firebaseToken
        if (firebaseToken != null) {
            // Add Firebase
            items.add(
                AdapterItemFactory.createTypedItem(
                    viewType = SettingsDebugToolAdapter.ViewType.ITEM_TOKEN,
                    data = firebaseToken,
                    id = "firebase_token"
                )
            )

            // Add divider
            items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.DIVIDER, id = "token_divider_2"))
        }

        // Add Clickhouse session ID
        items.add(
            AdapterItemFactory.createTypedItem(
                viewType = SettingsDebugToolAdapter.ViewType.ITEM_TOKEN,
                data = viewModelWrapper.clickhouseSessionId,
                id = "clickhouse_session_id"
            )
        )

        // Add Visualization test
        val visualizationTest = viewModelWrapper.visualizationTest
        // The spacer is added only together with the row, so no extra gap appears when the test is
        // off.
        if (visualizationTest != null) {
            // Add space
            items.add(
                AdapterItemFactory.createCommonItem(
                    type = CommonAdapterItemType.SPACE_12,
                    id = "visualization_section_space"
                )
            )

            // Uses the same ITEM_TOKEN view type as the copy rows; the item's action and
            // showNextIcon set it apart.
            items.add(
                AdapterItemFactory.createTypedItem(
                    viewType = SettingsDebugToolAdapter.ViewType.ITEM_TOKEN,
                    data = visualizationTest,
                    id = "open_visualization_test"
                )
            )
        }

        // Add space at the end
        items.add(AdapterItemFactory.createCommonItem(type = CommonAdapterItemType.SPACE_12, id = "bottom_space"))

        // The result is a mutable ArrayList exposed as a read-only List.
        return items
    }
}
