/*
 * Holds a composable's arguments and replays the call later: invoke picks the target by kind,
 * casts state and second to that target's parameter types, and passes them with the modifier, the
 * Composer and both changed-flag ints. Because the class is a (Composer, Int) -> Unit, one
 * instance can stand in for any of the listed composables. The file-level suppression turns off
 * Kotlin's visibility errors for this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analysis.feed

import androidx.camera.core.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.async.CommonUtils
import app.util.AppUtils
import card.CardUiState
import cards.DetailCardState
import cards.FooterCardState
import cards.HeaderCardState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.common.components.DotUiState
import communities.CheckCommunitiesState
import communities.CommunityComponents
import components.ComponentViews
import details.DetailsItemUiState
import details.DetailsUiState
import filter.FilterUiState
import footer.FooterViews
import header.HeaderUiState
import inflater.InflaterFunction
import itemlist.ListUiState
import itemlist.ListViews
import layout.LayoutViews
import leaderboard.LeaderboardUiState
import placeholder.PlaceholderUiState
import profile.ProfileUiState
import purchase.BasePurchaseView
import rows.ActionRowState
import rows.SelectableRowState
import section.SectionUiState
import section.SectionViews
import selection.SelectionFooterUiState
import selection.SelectionUiState
import selectionlist.SelectionViews
import sheet.SheetViews
import shimmer.ShimmerColors
import social.feed2.AnalysesViews
import source.SourceMetadata
import stats.StatsChartUiState
import stats.StatsRowUiState
import stats.StatsUiState
import tabs.TabsUiState
import tabs.TabsViews
import toolbar.ToolbarUiState
import toolbar.ToolbarViews

/**
 * Restarts the composable selected by [kind] with the captured arguments.
 */
internal class ComposableContentLambda(
    public val state: Any?,
    public val second: Any?,
    public val modifier: Modifier,
    public val changed0: Int,
    public val changed1: Int,
    public val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Takes modifier before second and accepts only a function for second, then forwards the
     * values in the primary constructor's order, so both constructors store the same fields.
     */
    constructor(
        state: Any?,
        modifier: Modifier,
        second: Function<*>,
        changed0: Int,
        changed1: Int,
        kind: Int,
    ) : this(state, second, modifier, changed0, changed1, kind)

    /**
     * The flags argument is ignored; the changed bits come only from changed0 and changed1
     * captured at construction. A state or second that is not an instance of the target's type
     * throws ClassCastException here.
     */
    override public fun invoke(c: Composer, flags: Int) {
        // Sets bit 0 of changed0 before updateChangedFlags; for example changed0 = 4 becomes 5.
        // changed1 is passed through unchanged.
        val changed = updateChangedFlags(changed0 or 1)
        // Kinds 0 to 28 each map to one target; any other value, such as 29 or -1, falls to the
        // last branch.
        when (kind) {
            // Kind 0 expects the AnalysesContent that AnalysisStateMapper builds for a non-empty
            // analysis list.
            0 -> AnalysesViews.AnalysesContent(state as AnalysesContent, second as (Any?) -> Unit, modifier, c, changed, changed1)
            // CommonUtils here is app.async.CommonUtils, not the uistate.UiState alias used in
            // AnalysisStateMapper.
            1 -> AnalysesViews.ActionButtonSection(state as CommonUtils, second as (Any?) -> Unit, modifier, c, changed, changed1)
            2 -> AppUtils.CheckCommunities(state as CheckCommunitiesState, second as () -> Unit, modifier, c, changed, changed1)
            3 -> CommunityComponents.DotLabel(state as String, second as DotUiState, modifier, c, changed, changed1)
            4 -> SectionViews.Section(state as SectionUiState, second as () -> Unit, modifier, c, changed, changed1)
            // Kind 5 passes modifier before the callback, unlike most branches.
            5 -> SourceMetadata.PurchaseContent(state as BasePurchaseView, modifier, second as (Any?) -> Unit, c, changed, changed1)
            6 -> SheetViews.DetailCard(state as DetailCardState, second as () -> Unit, modifier, c, changed, changed1)
            7 -> CommonUtils.FooterCard(state as FooterCardState, second as () -> Unit, modifier, c, changed, changed1)
            8 -> AnalysesViews.HeaderCard(state as HeaderCardState, second as () -> Unit, modifier, c, changed, changed1)
            9 -> AppUtils.SelectableRow(state as SelectableRowState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            10 -> LayoutViews.ActionRow(state as ActionRowState, second as () -> Unit, modifier, c, changed, changed1)
            11 -> TabsViews.Tabs(state as TabsUiState, second as () -> Unit, modifier, c, changed, changed1)
            12 -> ListViews.ItemList(state as ListUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            13 -> ComponentViews.Header(state as HeaderUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            14 -> AppUtils.Details(state as DetailsUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            15 -> AppUtils.DetailsItem(state as DetailsItemUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            16 -> LayoutViews.FilterBar(state as FilterUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            17 -> T_2.D(state as LeaderboardUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            18 -> T_2.O(state as StatsUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            19 -> T_2.Z(state as StatsRowUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            20 -> T_2.p0(state as StatsChartUiState, second as ShimmerColors, modifier, c, changed, changed1)
            21 -> T_2.s0(state as CardUiState, second as () -> Unit, modifier, c, changed, changed1)
            22 -> T_2.C0(state as ProfileUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            // Kind 23 reverses the usual roles: state holds the click callback and second the
            // InflaterFunction, with modifier between them.
            23 -> ComponentViews.ClickableContent(state as () -> Unit, modifier, second as InflaterFunction, c, changed, changed1)
            24 -> ToolbarViews.Toolbar(state as ToolbarUiState, second as () -> Unit, modifier, c, changed, changed1)
            25 -> SelectionViews.Selection(state as SelectionUiState, second as (Any?) -> Unit, modifier, c, changed, changed1)
            // This cast checks only that state is a List; element types are not verified until
            // elements are read.
            26 -> SelectionViews.SelectionList(state as List<SelectionUiState>, second as (Any?) -> Unit, modifier, c, changed, changed1)
            // Kind 27, like kind 5, takes modifier before the callback.
            27 -> FooterViews.SelectionFooter(state as SelectionFooterUiState, modifier, second as () -> Unit, c, changed, changed1)
            28 -> AppUtils.CameraContent(state as e_2, second as () -> Unit, modifier, c, changed, changed1)
            else -> T_2.H(state as PlaceholderUiState, second as () -> Unit, modifier, c, changed, changed1)
        }
    }
}
