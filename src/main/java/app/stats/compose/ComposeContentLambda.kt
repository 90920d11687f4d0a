/*
 * Packs many small Compose content bodies and two list-mapping callbacks into one two-argument
 * function. The `kind` value picks the behaviour, and `arg1` and `arg2` hold the values each kind
 * casts and uses. `invoke` sends kinds 2 and 9 to mappers that turn an index and an item into UI
 * data, kinds 3 and 4 to `handleArgs`, and every other kind to `invokeContent`, which then expects
 * a `Composer` and a changed-flags number. Each content body checks whether it may skip, builds
 * its modifiers and click wrappers, opens layout node groups, emits children and closes the groups
 * in reverse order. Group starts and ends must stay balanced on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.stats.compose

import actionbar.ActionBarViews
import actionbarconfig.ActionBarConfig
import app.analyses.AnalysesFeedState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.I0_2
import androidx.compose.material.V_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import app.ui.adapters.EventCardRenderer
import app.base.FeatureDependencies
import callbacks.ScreenCallback
import categories.CategoryClickListener
import clickactions.ItemClickAction
import colors.AppColors
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.compose.customviews.filters.FiltersViews
import com.norrivia.stats.feature.common.soccer.viewholder.matchoutcome.SoccerMatchOutcomeUiState
import com.peldeto.proto.soccer.CupRound
import com.peldeto.proto.soccer.MatchShort
import commonviews.CommonViews
import composelambdas.ConstraintLayoutContent
import composesteps.ComposeSteps
import constraintitems.ConstraintRowState
import cupmappers.CupMatchMapper
import cupmatches.MatchInfoItem
import cupmatches.MatchItemData
import cupmatches.MatchItemOptions
import designinfo.MeasurerSemantics
import expandables.ExpandedContent
import expandactions.ExpandClickAction
import expandcontrol.ExpandController
import featurecomponents.FeatureScreenState
import featurecomponents.MatchFeatureComponent
import filterhandlers.FilterChangeHandler
import filterheader.FilterHeaderState
import footer.FooterData
import model.PlayerFormLegendUiState
import formlegend.SeasonalFormUiState
import friends.FriendsListMapper
import app.social.friends2.UserFriendsWrapper
import helpers.Helpers
import icons.AppIcons
import itemdecor.ItemDecoration
import kotlin.jvm.internal.Lambda
import layoutsteps.LayoutSteps
import matchactions.MatchClickAction
import nodeupdate.NodeUpdater
import outcomeviews.OutcomeViews
import panels.PanelCallbacks
import panelstate.PanelState
import playerrows.PlayerRowViews
import playerstats.HeaderUiState
import playerstats.OutcomeSectionUiState
import playerstats.PlayerRowUiState
import runtimeutil.RuntimeUtils
import scoretext.ScoreTextProvider
import search.SearchResultItem
import searchviews.SearchItemViews
import shapes.CornerShape
import shapes.ShapeFactory
import showmore.ShowMoreUiState
import social.friends.state.SocialFriendWithState
import app.social2.FriendSuggestionInput
import statehelpers.StateFactory
import statgroups.StatGroupsUiState
import statgroupviews.StatGroupViews
import statitems.LegendSectionState
import statsmodel.StatCategoryUiState
import statitems.StatUiState
import statrows.StatRowContent
import statrowviews.StatRowViews
import statsections.LegendClickAction
import statsections.SectionAction
import statsections.SectionComponents
import statsections.SeasonalFormViews
import statsviews.StatsComponents
import theme.ThemeLocals
import topplayers.TopPlayerUiState
import topplayers.ViewTopPlayersUiState
import topplayerviews.TopPlayerViews
import topplayerviews.ViewTopPlayersButtonViews

/**
 * Composable content bodies and two-argument callbacks, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Renders the analyses feed sections from the `State` in `arg1`, with `arg2` as the
     * `SectionCallbacks`. Reading `state.value` during composition makes this body recompose
     * whenever that state changes. When the skip check succeeds the method returns before any
     * cast, so `arg1` and `arg2` are only cast on a pass that actually composes.
     */
    private fun sectionsContent(composer: Composer, changed: Int) {
        // Nothing changed: keep the previous content
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                // Skipping must go through `skipToGroupEnd` rather than a plain return, so the
                // composer moves past this group's existing slots and keeps the content it emitted
                // last time.
                composer.skipToGroupEnd()
                return
            }
        }
        val state = arg1 as State<*>
        // `SectionContent` receives the feed's `uiState`, the callbacks wrapped as
        // `ScreenCallback` with selector 3, and a nested-scroll modifier. `panelContent` calls the
        // same composable with selector 4.
        SectionComponents.SectionContent(
            (state.value as AnalysesFeedState).uiState,
            ScreenCallback(3, arg2 as SectionCallbacks),
            Modifier.nestedScroll(androidx.camera.core.e_2.F0(composer), null),
            composer, 0, 0
        )
    }

    /**
     * Same shape as `sectionsContent`, but it reads `PanelState.content` from `arg1` and wraps the
     * `PanelCallbacks` in `arg2`. It passes null for the modifier, so this `SectionContent` call
     * gets no nested-scroll modifier.
     */
    private fun panelContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val state = arg1 as State<*>
        SectionComponents.SectionContent(
            (state.value as PanelState).content,
            ScreenCallback(4, arg2 as PanelCallbacks),
            null, composer, 0, 4
        )
    }

    /**
     * Draws one search result. A clickable full-width box holds a padded row (jersey, weighted
     * title, optional favourite icon, chevron). Below the row comes one more element aligned to
     * the box's bottom centre, unless the item is last. `arg1` is the click callback and `arg2`
     * the `SearchResultItem`; `ItemClickAction` carries that same item to the callback.
     */
    private fun searchItemContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier: Modifier = Modifier
        val item: SearchResultItem
        // `item` is assigned inside `also` while this expression runs, so it is set before every
        // later read. The same `SearchResultItem` feeds both the click action and the row
        // contents.
        val itemModifier = T_2.W2(Modifier.fillMaxWidth(), "stats_search_item")
            .clickable(onClick = ItemClickAction(arg1 as Function1<Any?, Unit>, 23, (arg2 as SearchResultItem).also { item = it }))
        // Box
        composer.startReplaceableGroup(733328855)
        // Box children start at the top start. The false argument means the box does not pass its
        // minimum constraints on to its children.
        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and the composition locals are captured before the node is started, so they
        // describe the box's own position in the tree rather than a child's.
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val boxMaterializer = modifierMaterializerOf(itemModifier)
        // Node creation needs the composer's applier, and `invalidApplier` is called when it is
        // not an `Applier`. The result is kept in `validApplier` and reused for the inner row.
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            RuntimeUtils.invalidApplier()
        }
        // On the first composition (`inserting`) a new layout node is built from
        // `ComposeUiNode.Constructor`. On later passes the existing node is reused, so the updates
        // below always land on the same node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // The measure policy and the current composition locals are pushed onto the node through
        // `NodeUpdater`, in the same order on every pass.
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, boxLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or when the remembered value differs
        // from the current hash. This avoids a write on every recomposition.
        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
            LayoutSteps.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        // Materializes `itemModifier` for the box node. All box children must be emitted after
        // this call and before the closing groups.
        LayoutSteps.materialize(0, boxMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        val boxScope = BoxScopeInstance
        val centerVertically = Alignment.CenterVertically
        // `rowPadding` (16 dp) is used twice: as the row's padding on every side and as the size
        // of the favourite and chevron icons.
        val rowPadding = 16.dp
        val rowModifier = modifier.padding(rowPadding)
        // Row
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = modifierMaterializerOf(rowModifier)
        if (!validApplier) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            LayoutSteps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, rowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        SearchItemViews.itemJersey(item.jersey, item.jerseyStyle, item.jerseyText, composer, 0)
        require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
        // The title gets weight 1 with fill set, so it takes whatever width the jersey and the
        // trailing icons leave. `coerceAtMost` keeps the weight within the `Float` range.
        SearchItemViews.itemTitle(
            0, composer,
            T_2.W2(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true).padding(start = 18.dp), "item_title"),
            item.title, item.subtitle
        )
        // The favourite branch sits in its own replaceable group. This keeps the slots after it
        // lined up whether or not the icon is shown, even when `isFavourite` flips between passes.
        composer.startReplaceableGroup(2118953271)
        if (item.isFavourite) {
            // A favourite item gets a 12 dp spacer, a 16 dp icon and another 12 dp spacer, so the
            // icon sits 12 dp from both the title and the chevron.
            val favouriteSpacing = 12.dp
            androidx.compose.foundation.layout.a_2.d(modifier.width(favouriteSpacing), composer)
            androidx.compose.foundation.a_2.d(
                CommonViews.painterResource((composer.consume(ThemeLocals.LocalIcons) as AppIcons).favouriteIcon(), composer),
                "Favourite", modifier.size(rowPadding), null, null, null, composer, 432, 120
            )
            androidx.compose.foundation.layout.a_2.d(modifier.width(favouriteSpacing), composer)
        }
        composer.endReplaceableGroup()
        // The chevron painter is loaded by resource id and tinted with the theme's `chevronTint`,
        // read from `ThemeLocals.LocalColors`.
        val chevron = CommonViews.painterResource(2131232360, composer)
        val chevronTint = (composer.consume(ThemeLocals.LocalColors) as AppColors).chevronTint()
        I0_2.b(chevron, "", modifier.size(rowPadding), chevronTint, composer, 432, 0)
        // Closes the row after its last child, so the element below is added to the box, not to
        // the row.
        LayoutSteps.endGroups(composer, false, true, false, false)
        // The bottom element has its own replaceable group because it appears only when
        // `item.isLast` is false. `align` on `BoxScopeInstance` places it at the box's bottom
        // centre.
        composer.startReplaceableGroup(-892719376)
        if (!item.isLast) {
            V_2.c(with(boxScope) { modifier.align(Alignment.BottomCenter) }, 0L, 0.0f, 0.0f, composer, 0, 14)
        }
        LayoutSteps.endGroups(composer, false, false, true, false)
        composer.endReplaceableGroup()
    }

    /**
     * Shows the action bar with the default config. `arg1` is the caller's modifier, to which
     * `c_2.c` is appended. Taps go to an `ExpandClickAction` built around the `ExpandController`
     * in `arg2`.
     */
    private fun actionBarContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier = (arg1 as Modifier).then(androidx.compose.foundation.layout.c_2.c)
        ActionBarViews.ActionBarContent(ActionBarConfig.Default, modifier, ExpandClickAction(arg2 as ExpandController, 1), composer, 6, 0)
    }

    /**
     * Draws an outcome badge. The colour comes from the outcome in `arg1` via
     * `OutcomeViews.outcomeColor`, and the inner content is the composable lambda in `arg2`.
     */
    private fun outcomeContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val shape = ShapeFactory.cornerShape(2)
        val color = OutcomeViews.outcomeColor(arg1 as SoccerMatchOutcomeUiState.Outcome, composer)
        val modifier: Modifier = Modifier
        // Three corners use 0 dp and the bottom end uses 11 dp, so the clip rounds only that one
        // corner.
        val none = 0.dp
        val topStart = CornerSize(none)
        val topEnd = CornerSize(none)
        val bottomEnd = CornerSize(11.dp)
        val bottomStart = CornerSize(none)
        // `V_2.i` receives the clipped modifier, the shape from `ShapeFactory`, the outcome colour
        // and the content lambda.
        V_2.i(
            modifier.clip(CornerShape(topStart, topEnd, bottomEnd, bottomStart)), shape, color, 0L, null, 0.0f,
            arg2 as Function2<Any?, Any?, Unit>, composer, 0, 56
        )
    }

    /**
     * Renders one cup match card from the `MatchItemData` in `arg1`, the type built by the kind 9
     * branch of `invoke`. The click callback in `arg2` receives that same data through
     * `MatchClickAction`. The card is a padded column with an optional info row above a row of
     * teams, status and scores.
     */
    private fun cupMatchContent(composer: Composer, changed: Int) {
        val regularTopPadding = 11
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier: Modifier = Modifier
        val fillWidth = Modifier.fillMaxWidth()
        val match: MatchItemData
        val clickModifier = fillWidth.clickable(
            onClick = MatchClickAction(arg2 as Function1<Any?, Unit>, 0, (arg1 as MatchItemData).also { match = it })
        )
        // Top padding depends on the info row. With no info items it is 15 dp; otherwise it is 11
        // dp, and a 9 dp spacer follows the info row. Sides are 12 dp and the bottom is 14 dp.
        val topPadding = if (match.infoItems.isEmpty()) 15.dp else regularTopPadding.dp
        val sidePadding = 12.dp
        val matchModifier = T_2.W2(
            clickModifier.padding(start = sidePadding, top = topPadding, end = sidePadding, bottom = 14.dp), "match"
        )
        // Column
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val columnMaterializer = modifierMaterializerOf(matchModifier)
        val validApplier = composer.applier is Applier<*>
        if (!validApplier) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        NodeUpdater.set(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            LayoutSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, columnMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        // The info row group appears only when `infoItems` is non-empty. Its own group keeps the
        // teams row's slots in place when items appear or vanish.
        composer.startReplaceableGroup(2101707311)
        if (match.infoItems.isNotEmpty()) {
            CommonViews.matchInfoRow(match.infoItems, composer, 8)
            androidx.compose.foundation.layout.a_2.d(modifier.height(9.dp), composer)
        }
        composer.endReplaceableGroup()
        // Row
        composer.startReplaceableGroup(693286680)
        // The teams row fills the width and centres its children vertically. Team names get weight
        // 1, so status and scores keep their natural width at the row's end.
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = modifierMaterializerOf(fillWidth)
        if (!validApplier) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            LayoutSteps.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, rowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
        val teamsModifier = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
        CommonViews.matchTeams(
            match.hasTeam1, match.team1Name, match.isTeam1Winner, match.team1Marker,
            match.hasTeam2, match.team2Name, match.isTeam2Winner, match.team2Marker,
            teamsModifier, composer, 0, 0
        )
        androidx.compose.foundation.layout.a_2.d(modifier.width(9.dp), composer)
        // Status text sits 9 dp after the teams block, followed by both scores with their winning
        // flags.
        CommonViews.matchStatus(0, composer, match.statusText)
        CommonViews.matchScores(
            match.team1Score, match.isTeam1ScoreWinning, match.team2Score, match.isTeam2ScoreWinning, composer, 0
        )
        // The first call closes the teams row and the second closes the column. Dropping or
        // reordering one would leave the composer's group stack unbalanced.
        LayoutSteps.endGroups(composer, false, true, false, false)
        LayoutSteps.endGroups(composer, false, true, false, false)
    }

    /**
     * Shows a row of filters above one more element in a full-width column centred horizontally.
     * `arg1` is the `FilterHeaderState` whose filters are drawn, and `arg2` is the change
     * callback.
     */
    private fun filtersContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val centerHorizontally = Alignment.CenterHorizontally
        val modifier: Modifier = Modifier
        val fillWidth = Modifier.fillMaxWidth()
        val header = arg1 as FilterHeaderState
        val onFilterChange = arg2 as Function1<Any?, Unit>
        // Column
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(fillWidth)
        if (composer.applier !is Applier<*>) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        val filters = header.filters
        // `FilterChangeHandler` carries both the change callback and the header, and the filters
        // row gets it as its handler, with 8 dp vertical padding.
        val changeHandler = FilterChangeHandler(onFilterChange, header)
        val filtersModifier = modifier.padding(vertical = 8.dp)
        FiltersViews.filtersRow(filters, changeHandler, filtersModifier, composer, 392, 0)
        // After the filters row, `V_2.c` gets the theme's `dividerColor`, read through
        // `ThemeLocals.LocalColors`.
        V_2.c(null, (composer.consume(ThemeLocals.LocalColors) as AppColors).dividerColor(), 0.0f, 0.0f, composer, 0, 13)
        LayoutSteps.endGroups(composer, false, true, false, false)
    }

    /**
     * Lays out a stats footer in a column with `SpaceEvenly` arrangement and 2 dp padding. Rows
     * built from `data.header`, `data.rows` and the map in `arg2` come first, then a summary from
     * `data.header` and `data.summary`.
     */
    private fun footerContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val verticalArrangement = Arrangement.SpaceEvenly
        val centerHorizontally = Alignment.CenterHorizontally
        val footerModifier = Modifier.padding(2.dp)
        val data = arg1 as FooterData
        val values = arg2 as Map<*, *>
        // Column
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(verticalArrangement, centerHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(footerModifier)
        if (composer.applier !is Applier<*>) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        StatsComponents.footerRows(data.header, data.rows, values, composer, 512)
        StatsComponents.footerSummary(data.header, data.summary, composer, 0)
        LayoutSteps.endGroups(composer, false, true, false, false)
    }

    /**
     * Draws a clickable legend column with the title and body taken from the
     * `PlayerFormLegendUiState` in `arg2`. `arg1` is the no-argument callback run on tap.
     */
    private fun legendContent(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        val modifier: Modifier = Modifier
        composer.startReplaceableGroup(902307254)
        val onLegendClick = arg1 as Function0<Unit>
        // The click wrapper is rebuilt only when `arg1` changes by Compose's `changed` check, or
        // on the first pass when the slot still holds `Composer.Empty`. Otherwise the same
        // `LegendClickAction` instance is reused, which keeps the clickable modifier stable across
        // recompositions.
        val clickChanged = composer.changed(onLegendClick)
        var remembered = composer.rememberedValue()
        if (clickChanged || remembered === Composer.Empty) {
            remembered = LegendClickAction(onLegendClick, 0)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The tap area covers the whole column, including its 16 dp horizontal padding, because
        // `clickable` comes before `padding`.
        val legendModifier = T_2.W2(modifier.clickable(onClick = onClick).padding(horizontal = 16.dp), "legend")
        val legend = arg2 as PlayerFormLegendUiState
        // Column
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(legendModifier)
        if (composer.applier !is Applier<*>) {
            RuntimeUtils.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        LayoutSteps.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        // The title is drawn first, then the legend body built from the whole state.
        T_2.b1(0, composer, legend.title)
        T_2.V0(legend, composer, 8)
        // These four calls close the column by hand, in reverse order of opening: the inner group,
        // the node, then the two outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Runs the composable body chosen by `kind`. Some kinds delegate to private methods and the
     * rest are written inline. The values before the `when` are shared by the inline branches:
     * `empty` is compared against remembered slots, `equalityPolicy` backs the constraint-layout
     * state, and `defaultPadding` (16) is used by kind 22.
     */
    fun invokeContent(composer: Composer, changed: Int) {
        val rowScope = RowScopeInstance
        val start = Alignment.Start
        val centerVertically = Alignment.CenterVertically
        val empty = Composer.Empty
        val equalityPolicy = structuralEqualityPolicy<Boolean>()
        val modifier: Modifier = Modifier
        val defaultPadding = 16
        when (kind) {
            0 -> {
                sectionsContent(composer, changed)
                return
            }
            1 -> {
                panelContent(composer, changed)
                return
            }
            5 -> {
                searchItemContent(composer, changed)
                return
            }
            6 -> {
                actionBarContent(composer, changed)
                return
            }
            7 -> {
                outcomeContent(composer, changed)
                return
            }
            8 -> {
                // Kind 8 draws a full-width constraint-based row with 11 dp vertical padding. It
                // shows the `ConstraintRowState` from `arg1` and forwards taps to the callback in
                // `arg2`.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val layoutModifier = Modifier.fillMaxWidth().padding(vertical = 11.dp)
                val rowState = arg1 as ConstraintRowState
                val onClick = arg2 as Function1<Any?, Unit>
                // ConstraintLayout
                var rememberedMeasurer = ComposeSteps.startGroupsForRemembered(composer, -270267587, -3687241)
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = Measurer()
                    composer.updateRememberedValue(rememberedMeasurer)
                }
                composer.endReplaceableGroup()
                val measurer = rememberedMeasurer as Measurer
                // The scope and the Boolean state are remembered the same way, each in its own
                // group. They must come in this order on every pass, because slots are matched by
                // position.
                composer.startReplaceableGroup(-3687241)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(rememberedScope)
                }
                composer.endReplaceableGroup()
                val scope = rememberedScope as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                var rememberedState = composer.rememberedValue()
                if (rememberedState === empty) {
                    // The Boolean state starts false and uses structural equality, so writing an
                    // equal value does not trigger recomposition.
                    rememberedState = StateFactory.mutableStateOf(false, equalityPolicy)
                    composer.updateRememberedValue(rememberedState)
                }
                composer.endReplaceableGroup()
                // The helper returns a pair: the measure policy for the layout, and a callback
                // that is passed into `ConstraintLayoutContent` along with the scope, the row
                // state and the click callback.
                val pair = Helpers.rememberConstraintLayoutMeasurePolicy(scope, rememberedState as MutableState<*>, measurer, composer)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as Function0<Unit>
                // `u_2.a` receives three things: the modifier with semantics from
                // `MeasurerSemantics`, the content wrapped by `composableLambda` under a fixed
                // key, and the measure policy.
                u_2.a(
                    layoutModifier.semantics(false, MeasurerSemantics(measurer, 2)),
                    RuntimeUtils.composableLambda(composer, -819894182, ConstraintLayoutContent(scope, onHelpersChanged, rowState, onClick)),
                    measurePolicy, composer, 48, 0
                )
                // Closes the outer group opened by `startGroupsForRemembered`, which balances that
                // call's two starts.
                composer.endReplaceableGroup()
                return
            }
            10 -> {
                cupMatchContent(composer, changed)
                return
            }
            11 -> {
                filtersContent(composer, changed)
                return
            }
            12 -> {
                footerContent(composer, changed)
                return
            }
            13 -> {
                legendContent(composer, changed)
                return
            }
            14 -> {
                // Kind 14 draws a seasonal form card. `arg1` is the callback, and `arg2` is the
                // `SeasonalFormUiState`, which `SectionAction` passes to the callback on tap.
                // Padding is 12 dp on the sides and bottom and 18 dp on top. The 18 dp value is
                // reused for the spacer between the header and the chart.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val form: SeasonalFormUiState
                val clickModifier = modifier.clickable(
                    onClick = SectionAction(arg1 as Function1<Any?, Unit>, 2, (arg2 as SeasonalFormUiState).also { form = it })
                )
                val sidePadding = 12.dp
                val topPadding = 18.dp
                val formModifier = T_2.W2(
                    clickModifier.padding(start = sidePadding, top = topPadding, end = sidePadding, bottom = sidePadding),
                    "seasonalForm"
                )
                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(formModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                // Header text first, then the 18 dp gap, then the chart built from results, legend
                // and highlights.
                SeasonalFormViews.seasonalFormHeader(form.title, form.subtitle, composer, 0)
                androidx.compose.foundation.layout.a_2.d(modifier.height(topPadding), composer)
                SeasonalFormViews.seasonalFormChart(form.results, form.legend, form.highlights, composer, 512)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            15 -> {
                // Kind 15 draws a legend section with an expandable body. The click action is
                // remembered and rebuilt when either the callback in `arg1` or the
                // `LegendSectionState` in `arg2` changes, so neither value goes stale inside it.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(-11440737)
                val onLegendClick = arg1 as Function1<Any?, Unit>
                val clickChanged = composer.changed(onLegendClick)
                val legendSection = arg2 as LegendSectionState
                // `or` is used instead of `||` so that `composer.changed` runs for both values on
                // every pass. Each `changed` call uses a slot, so short-circuiting would skip a
                // slot and shift the ones after it.
                val anyChanged = clickChanged or composer.changed(legendSection)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered === empty) {
                    remembered = SectionAction(onLegendClick, 4, legendSection)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                val clickModifier = modifier.clickable(onClick = onClick)
                val legendPadding = 12.dp
                val legendModifier = T_2.W2(
                    clickModifier.padding(start = 16.dp, top = legendPadding, end = legendPadding, bottom = 14.dp), "legend"
                )
                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(legendModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                val columnScope = ColumnScopeInstance
                // The title is always shown, with 16 dp start padding, 12 dp top and end padding
                // and 14 dp bottom padding.
                StatsComponents.legendTitle(0, composer, legendSection.title)
                val enter = androidx.compose.animation.a_2.d(null, null, 15)
                val exit = androidx.compose.animation.a_2.j(null, null, 15)
                val expandedContent = RuntimeUtils.composableLambda(composer, 1855245680, ExpandedContent(8, legendSection))
                // `legendSection.isExpanded` goes to `o_2.b` together with the column scope, the
                // enter and exit values and the `ExpandedContent` lambda, which also reads
                // `legendSection`.
                kotlin.jvm.internal.o_2.b(columnScope, legendSection.isExpanded, null, enter, exit, null, expandedContent, composer, 1600518, 18)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            16 -> {
                // Kind 16 draws a stat category row with the title and value side by side. It is
                // full width, with 12 dp horizontal and 18 dp vertical padding. The click wrapper
                // is remembered as in kind 15 and rebuilt when the listener or the category
                // changes.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                composer.startReplaceableGroup(-1114917731)
                val clickListener = arg1 as CategoryClickListener
                val listenerChanged = composer.changed(clickListener)
                val category = arg2 as StatCategoryUiState
                val anyChanged = listenerChanged or composer.changed(category)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered === empty) {
                    remembered = SectionAction(clickListener, 5, category)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endReplaceableGroup()
                val categoryModifier = T_2.W2(
                    modifier.clickable(onClick = onClick).fillMaxWidth().padding(horizontal = 12.dp, vertical = 18.dp),
                    "statCategory"
                )
                // Row
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(categoryModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                // Both children get `RowScopeInstance`, so each can use row-scoped modifiers such
                // as weight or vertical alignment.
                StatRowViews.categoryTitle(rowScope, category.title, composer, 6)
                StatRowViews.categoryValue(rowScope, category.value, composer, 6)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            17 -> {
                // Kind 17 draws a single stat in a constraint layout. It is clickable only when
                // `stat.isClickable` is true. Bottom padding is 18 dp for the last stat and 10 dp
                // otherwise, so a middle stat has 10 dp above and below.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val stat = arg1 as StatUiState
                val statModifier = androidx.compose.foundation.layout.c_2.k(
                    modifier.clickable(enabled = stat.isClickable, onClick = SectionAction(arg2 as Function1<Any?, Unit>, 6, stat))
                        .fillMaxWidth()
                )
                val sidePadding = 12.dp
                val verticalPadding = 10.dp
                val paddedModifier = T_2.W2(
                    statModifier.padding(
                        start = sidePadding, top = verticalPadding, end = sidePadding,
                        bottom = if (stat.isLast) 18.dp else verticalPadding
                    ),
                    "stat"
                )
                // ConstraintLayout
                var rememberedMeasurer = ComposeSteps.startGroupsForRemembered(composer, -270267587, -3687241)
                if (rememberedMeasurer === empty) {
                    rememberedMeasurer = Measurer()
                    composer.updateRememberedValue(rememberedMeasurer)
                }
                composer.endReplaceableGroup()
                val measurer = rememberedMeasurer as Measurer
                composer.startReplaceableGroup(-3687241)
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = ConstraintLayoutScope()
                    composer.updateRememberedValue(rememberedScope)
                }
                composer.endReplaceableGroup()
                val scope = rememberedScope as ConstraintLayoutScope
                composer.startReplaceableGroup(-3687241)
                var rememberedState = composer.rememberedValue()
                if (rememberedState === empty) {
                    rememberedState = StateFactory.mutableStateOf(false, equalityPolicy)
                    composer.updateRememberedValue(rememberedState)
                }
                composer.endReplaceableGroup()
                val pair = Helpers.rememberConstraintLayoutMeasurePolicy(scope, rememberedState as MutableState<*>, measurer, composer)
                val measurePolicy = pair.first as MeasurePolicy
                val onHelpersChanged = pair.second as Function0<Unit>
                u_2.a(
                    paddedModifier.semantics(false, MeasurerSemantics(measurer, 11)),
                    RuntimeUtils.composableLambda(composer, -819894182, StatRowContent(scope, 0, onHelpersChanged, stat, 27)),
                    measurePolicy, composer, 48, 0
                )
                composer.endReplaceableGroup()
                return
            }
            18 -> {
                // Kind 18 draws a header block. `arg1` is the close callback and `arg2` the
                // `HeaderUiState`. A column holds a title row (close button, 22 dp gap, title), a
                // 16 dp spacer and a description row indented 63 dp from its start.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // `bottomPadding` (16 dp) serves both as the column's end padding and as the
                // height of the gap between the two rows.
                val bottomPadding = 16.dp
                val headerModifier = androidx.compose.foundation.layout.a_2.t(
                    modifier.padding(start = 8.dp, top = 4.dp, end = bottomPadding, bottom = 13.dp)
                )
                val onClose = arg1 as Function0<Unit>
                val header = arg2 as HeaderUiState
                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val columnMaterializer = modifierMaterializerOf(headerModifier)
                // The applier check result, the factory and the setters are computed once here and
                // reused for both inner rows.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                NodeUpdater.set(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    LayoutSteps.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, columnMaterializer, composer, 0, 2058660585)
                val rowArrangement = Arrangement.Start
                val fillWidth = Modifier.fillMaxWidth()
                // Title row
                composer.startReplaceableGroup(693286680)
                val titleRowPolicy = rowMeasurePolicy(rowArrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val titleRowKeyHash = composer.compoundKeyHash
                val titleRowLocals = composer.currentCompositionLocalMap
                val titleRowMaterializer = modifierMaterializerOf(fillWidth)
                if (!validApplier) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, titleRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != titleRowKeyHash) {
                    LayoutSteps.updateKeyHash(titleRowKeyHash, composer, titleRowKeyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, titleRowMaterializer, composer, 0, 2058660585)
                StatRowViews.closeButton(onClose, composer, 0)
                androidx.compose.foundation.layout.a_2.d(modifier.width(22.dp), composer)
                StatRowViews.headerTitle(0, composer, header.title)
                // Closes the title row by hand before the spacer, so the spacer and the
                // description row are added to the column.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(modifier.height(bottomPadding), composer)
                val descriptionModifier = fillWidth.padding(start = 63.dp)
                // Description row
                composer.startReplaceableGroup(693286680)
                // The description row aligns its children to the top, unlike the title row, which
                // centres them vertically.
                val descriptionRowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val descriptionRowKeyHash = composer.compoundKeyHash
                val descriptionRowLocals = composer.currentCompositionLocalMap
                val descriptionRowMaterializer = modifierMaterializerOf(descriptionModifier)
                if (!validApplier) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, descriptionRowPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, descriptionRowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != descriptionRowKeyHash) {
                    LayoutSteps.updateKeyHash(descriptionRowKeyHash, composer, descriptionRowKeyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, descriptionRowMaterializer, composer, 0, 2058660585)
                StatRowViews.headerDescription(0, composer, header.description)
                // The description row's group and node close first; the remaining calls then close
                // the column, in reverse order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                LayoutSteps.endGroups(composer, false, false, false, true)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            19 -> {
                // Kind 19 draws an outcome section: a header with title and filters, then the
                // outcome list. Both share the click callback in `arg2`, inside a column padded 12
                // dp on top and 2 dp at the bottom.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val sectionModifier = modifier.padding(top = 12.dp, bottom = 2.dp)
                val section = arg1 as OutcomeSectionUiState
                val onClick = arg2 as Function1<Any?, Unit>
                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(sectionModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                OutcomeViews.outcomeHeader(section.title, section.filters, onClick, composer, 72)
                OutcomeViews.outcomeList(section.outcomes, onClick, composer, 8)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            20 -> {
                // Kind 20 draws a player row that is full width and at least 48 dp tall. Bottom
                // padding is 8 dp only for the last row and 0 otherwise, so a list of rows gets
                // extra space only after its final entry.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val player: PlayerRowUiState
                val clickModifier = Modifier.fillMaxWidth().heightIn(min = 48.dp, max = Dp.Unspecified).clickable(
                    onClick = SectionAction(arg2 as Function1<Any?, Unit>, 7, (arg1 as PlayerRowUiState).also { player = it })
                )
                val startPadding = 8.dp
                val playerModifier = T_2.W2(
                    clickModifier.padding(start = startPadding, end = 12.dp, bottom = if (player.isLast) startPadding else 0.dp),
                    "player"
                )
                // Row
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(playerModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                // Children in order: position, 10 dp, avatar, 10 dp, name with team, 16 dp, value.
                // Each receives `RowScopeInstance`.
                PlayerRowViews.playerPosition(rowScope, player.position, composer, 6)
                val spacing = 10.dp
                androidx.compose.foundation.layout.a_2.d(modifier.width(spacing), composer)
                PlayerRowViews.playerAvatar(rowScope, player.avatar, composer, 6)
                androidx.compose.foundation.layout.a_2.d(modifier.width(spacing), composer)
                PlayerRowViews.playerName(rowScope, player.name, player.teamName, composer, 6)
                androidx.compose.foundation.layout.a_2.d(modifier.width(16.dp), composer)
                PlayerRowViews.playerValue(rowScope, player.value, composer, 6)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            21 -> {
                // Kind 21 draws one `statGroup` per entry in `groups.groups`, stacked in a
                // full-width column, and each one gets the same click callback. An empty list
                // yields an empty column.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = Modifier.fillMaxWidth()
                val groups = arg1 as StatGroupsUiState
                val onClick = arg2 as Function1<Any?, Unit>
                // Column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(fillWidth)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                // The loop has its own replaceable group because the number of children can change
                // between passes.
                composer.startReplaceableGroup(1613979936)
                for (group in groups.groups) {
                    StatGroupViews.statGroup(group, onClick, composer, 8)
                }
                LayoutSteps.endGroups(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }
            22 -> {
                // Kind 22 draws a top-player row. The interaction source is remembered once. The
                // click has no indication and is enabled by `player.isEnabled`, so a disabled row
                // ignores taps.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillWidth = Modifier.fillMaxWidth()
                val player = arg1 as TopPlayerUiState
                val enabled = player.isEnabled
                composer.startReplaceableGroup(321489099)
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as MutableInteractionSource
                composer.endReplaceableGroup()
                val clickModifier = fillWidth.clickable(
                    interactionSource = interactionSource, indication = null, enabled = enabled,
                    onClick = SectionAction(arg2 as Function1<Any?, Unit>, 15, player)
                )
                val rankSpacing = 8.dp
                val sideSpacing = 12.dp
                val isFirst = player.isFirst
                val rank = player.rank
                // First row with a null or empty rank: 16 dp. First row with a rank: 14 dp. Any
                // other row: 6 dp.
                val topPadding = if (isFirst && rank.isNullOrEmpty()) 16.dp else if (isFirst) 14.dp else 6.dp
                val isLast = player.isLast
                // Bottom padding is 6 dp for a row that is not last, 14 dp for the last row with a
                // non-empty rank, and `defaultPadding` (16 dp) for the last row without one. A
                // single row with rank "1" gets 14 dp top and bottom; without a rank it gets 16 dp
                // at both.
                val playerModifier = T_2.W2(
                    clickModifier.padding(
                        start = rankSpacing, top = topPadding, end = sideSpacing,
                        bottom = if (!isLast || !rank.isNullOrEmpty()) (if (isLast) 14.dp else 6.dp) else defaultPadding.dp
                    ),
                    "player"
                )
                // Row
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(playerModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                composer.startReplaceableGroup(-36907937)
                // The rank label and its 8 dp gap appear for any non-null rank, including an empty
                // one, while the paddings above treat an empty rank like a missing one.
                if (rank != null) {
                    TopPlayerViews.rankLabel(0, composer, rank)
                    androidx.compose.foundation.layout.a_2.d(modifier.width(rankSpacing), composer)
                }
                composer.endReplaceableGroup()
                androidx.compose.foundation.layout.a_2.d(modifier.width(4.dp), composer)
                TopPlayerViews.playerAvatar(player.avatar, composer, 0)
                androidx.compose.foundation.layout.a_2.d(modifier.width(sideSpacing), composer)
                // The name takes the remaining width (weight 1, fill), which keeps the avatar and
                // value at their natural size.
                val nameModifier = with(rowScope) { modifier.weight(1.0f, true) }
                TopPlayerViews.playerName(player.name, nameModifier, composer, 0)
                androidx.compose.foundation.layout.a_2.d(modifier.width(sideSpacing), composer)
                TopPlayerViews.playerValue(0, composer, player.value)
                // Closes the row by hand: inner group, node, then the two outer groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            23 -> {
                // Kind 23 draws a button row. `arg1` is the callback; the `ViewTopPlayersUiState`
                // in `arg2` goes to it through `SectionAction`, which is given to `T_2.y1` with
                // the full-width modifier. The row holds a leading icon, a weighted label, a 16 dp
                // gap and a trailing icon.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val button: ViewTopPlayersUiState
                val buttonModifier = T_2.W2(
                    T_2.y1(
                        Modifier.fillMaxWidth(),
                        SectionAction(arg1 as Function1<Any?, Unit>, 16, (arg2 as ViewTopPlayersUiState).also { button = it })
                    ).padding(horizontal = 12.dp, vertical = 14.dp),
                    "viewTopPlayersButton"
                )
                // Row
                composer.startReplaceableGroup(693286680)
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(buttonModifier)
                if (composer.applier !is Applier<*>) {
                    RuntimeUtils.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutSteps.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeSteps.materialize(composer, materializer, composer, 0, 2058660585)
                ViewTopPlayersButtonViews.leadingIcon(composer, 0)
                ViewTopPlayersButtonViews.label(button.label, with(rowScope) { modifier.weight(1.0f, true) }, composer, 0)
                androidx.compose.foundation.layout.a_2.d(modifier.width(16.dp), composer)
                ViewTopPlayersButtonViews.trailingIcon(composer, 0)
                LayoutSteps.endGroups(composer, false, true, false, false)
                return
            }
            else -> {
                // Fallback for any kind not listed above. It draws full-width action text from
                // `ShowMoreUiState.label` in `arg1`, coloured with the theme's `actionTextColor`,
                // with 16 dp top padding; taps go to the callback in `arg2`. Through `invoke`,
                // kinds 2, 3, 4 and 9 never reach this branch.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val label = (arg1 as ShowMoreUiState).label
                val colorsLocal = ThemeLocals.LocalColors
                val textColor = (composer.consume(colorsLocal) as AppColors).actionTextColor()
                composer.startReplaceableGroup(-650617647)
                val onClick = arg2 as Function1<Any?, Unit>
                val clickChanged = composer.changed(onClick)
                val remembered = composer.rememberedValue()
                // `ComposeSteps.rememberCallback` is called when `onClick` changed or the slot is
                // still empty. Otherwise the remembered callback is reused as is.
                val onTextClick = (if (clickChanged || remembered === empty) ComposeSteps.rememberCallback(29, onClick, composer) else remembered) as Function0<Unit>
                composer.endReplaceableGroup()
                SectionComponents.actionText(
                    label, textColor, 0.0f, false, onTextClick,
                    Modifier.fillMaxWidth().padding(top = 16.dp), composer, 196608, 12
                )
                return
            }
        }
    }

    /**
     * Binds feature input data into the `EventCardRenderer` held in `arg1`. Kind 3 reads
     * `inputData` from the `MatchFeatureComponent` in `arg2`; any other kind reads it from a
     * `FeatureScreenState`. Through `invoke` only kinds 3 and 4 arrive here, so kind 4 takes the
     * `FeatureScreenState` path.
     */
    fun handleArgs(argsData: FeatureDependencies, value: Any?) {
        when (kind) {
            3 -> {
                EventCardRenderer.bindInputData(arg1 as EventCardRenderer, argsData, (arg2 as MatchFeatureComponent).inputData)
                return
            }
            else -> {
                EventCardRenderer.bindInputData(arg1 as EventCardRenderer, argsData, (arg2 as FeatureScreenState).inputData)
                return
            }
        }
    }

    /**
     * Entry point for every kind. Kinds 2 and 9 treat `p1` as a list index and `p2` as the item,
     * and return mapped data. Kinds 3 and 4 bind input and return `Unit`. Every other kind treats
     * `p1` as the `Composer` and `p2` as the changed flags, and returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                // Kind 2 maps the friend at `index` to friend actions, using the friends mapper
                // from `arg1` and the user id from the wrapper in `arg2`.
                val index = (p1 as Number).toInt()
                val friend = p2 as SocialFriendWithState
                val feedMapper = (arg1 as FriendsListMapper).feedMapper
                val friendsWrapper = arg2 as UserFriendsWrapper
                val myUserId = friendsWrapper.myUserId
                val isFirst = index == 0
                // `isFirst` holds for index 0, and `isLast` when index equals the last index of
                // `friendsWithState`. With three friends index 2 is last; with one friend index 0
                // is both first and last.
                val isLast = index == friendsWrapper.friendsWithState.lastIndex
                return feedMapper.mapToFriendActions(FriendSuggestionInput(friend, myUserId, isFirst, isLast, 16))
            }
            3, 4 -> {
                handleArgs(p1 as FeatureDependencies, p2)
                return Unit
            }
            9 -> {
                // Kind 9 builds `MatchItemData` for the cup match at `index`. The round id comes
                // from the `CupRound` in `arg2`. The leg number is `index + 1`, so the first match
                // in the list is leg 1.
                val index = (p1 as Number).toInt()
                val match = p2 as MatchShort
                val mapper = arg1 as CupMatchMapper
                val roundId = (arg2 as CupRound).id
                val leg = index + 1
                val hasScores1 = match.scores.isNotEmpty()
                // Score text is requested only when the match has scores. Whenever the text is
                // null it becomes "-", which `toIntOrNull` turns into null, so that side ends up
                // with a null score and a blank label.
                val score1Text = Helpers.valueIf(ScoreTextProvider(match, true, 5), hasScores1) as String?
                val score1 = (score1Text ?: "-").toIntOrNull()
                val hasScores2 = match.scores.isNotEmpty()
                val score2Text = Helpers.valueIf(ScoreTextProvider(match, false, 5), hasScores2) as String?
                val score2 = (score2Text ?: "-").toIntOrNull()
                // Null scores count as 0 here. A 2–1 result makes team 1 ahead; 1–1, or both
                // scores missing, makes neither side ahead. The same two flags fill both the
                // winner and the score-winning slots of `MatchItemData`.
                val isTeam1Ahead = (score1 ?: 0) > (score2 ?: 0)
                val isTeam2Ahead = (score1 ?: 0) < (score2 ?: 0)
                val matchId = match.id
                val matchDate = match.matchDate
                // A present date is formatted with the "dd MMM yyyy" pattern. Otherwise the
                // mapper's localized no-date string is used.
                val dateText = if (matchDate != null) {
                    T_2.O1("dd MMM yyyy", T_2.n3(matchDate))
                } else {
                    mapper.getString("stats.football.competition.cup_no_match_date")
                }
                val dateItem = MatchInfoItem(dateText)
                // The leg number is formatted by `T_2.R1` with the mapper's locale and then
                // inserted into the localized leg string.
                val legArgs = arrayOf<Any?>(T_2.R1(leg, mapper.localeProvider.getLocale()))
                val legText = mapper.localizationManager.format("stats.football.competition.cup_n_leg", legArgs)
                // Info items always hold the date item and then the leg item. Data built here
                // therefore never has empty `infoItems`, so `cupMatchContent` always uses the 11
                // dp top padding and shows the info row.
                val infoItems = arrayListOf(dateItem, MatchInfoItem(legText))
                // A missing team gives `hasTeam` false and an empty name.
                val hasTeam1 = match.team1 != null
                val hasTeam2 = match.team2 != null
                val team1Name = match.team1?.name ?: ""
                val team2Name = match.team2?.name ?: ""
                // Score labels are the parsed numbers as text, or empty when a score is null.
                val score1Label = score1?.toString() ?: ""
                val score2Label = score2?.toString() ?: ""
                val statusText = mapper.matchStatus(match)
                val options = MatchItemOptions()
                val decoration = ItemDecoration(false, true, 1)
                val detailsArgs = CupMatchMapper.toMatchDetailsArgs(match)
                // Besides the values computed above, `MatchItemData` receives fixed flags, the
                // default `MatchItemOptions`, the `ItemDecoration` and the details arguments built
                // from the match.
                return MatchItemData(
                    matchId, roundId, infoItems, hasTeam1, hasTeam2, team1Name, team2Name, isTeam1Ahead, isTeam2Ahead,
                    false, false, score1Label, score2Label, isTeam1Ahead, isTeam2Ahead, statusText, false, false,
                    options, decoration, true, detailsArgs, 1048576
                )
            }
            else -> {
                // Composable path: the changed flags arrive as a `Number` and are converted to
                // `Int` before `invokeContent` runs its skip checks on them.
                invokeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
