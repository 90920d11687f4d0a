/*
 * Draws the odds header, which shows either a search text field or a sideways-scrolling row of
 * filter chips, depending on the ui state. SearchHeader picks the branch. SearchOption lists the
 * OddsPullFilter chips, each drawn by PullFilterItem, and scrolls to the chip whose name matches
 * the current selection. SearchTextField wraps BasicTextField, with SearchField as its decoration
 * adding back and clear icons and a hint. Search actions share one (String) -> Unit callback:
 * typing passes the new text, the back and clear icons pass an empty string, and the search icon
 * passes the current term.
 */
package odds.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norrivia.sport.R
import app.headerfilter.HeaderFilterViewModel
import com.bumptech.glide.K
import com.bumptech.glide.N
import com.bumptech.glide.O
import com.norrivia.offer.feature.match.odds.model.OddsPullFilter
import odds.state.OddsHeaderUiState
import odds.theme.LocalOddsColors
import odds.theme.OddsTheme
import odds.typography.LocalOddsTypography

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
@Composable
internal fun SearchHeader(
    uiState: OddsHeaderUiState,
    searchTerm: String,
    onFilterClicked: (OddsPullFilter) -> Unit,
    onSearchAction: (String) -> Unit,
) {
    OddsTheme {
        // Only one branch is composed at a time, so flipping isSearchOpened drops the other
        // branch's remembered state, such as the chip row's scroll position or the text field's
        // focus requester.
        if (uiState.isSearchOpened) {
            SearchTextField(
                searchTerm = searchTerm,
                hintText = uiState.searchHint,
                isFiltering = uiState.isFiltering,
                onValueChange = onSearchAction,
            )
        } else {
            // The search icon reuses onSearchAction with the unchanged term, so the caller decides
            // what that action does, while chip taps go to onFilterClicked.
            SearchOption(
                headerFilter = uiState.headerFilter,
                selected = uiState.isFilterSelected,
                onSelected = onFilterClicked,
                onClick = { onSearchAction(searchTerm) },
            )
        }
    }
}

@Suppress("ComposableLambdaParameterNaming", "ComposableLambdaParameterPosition")
@Composable
fun SearchOption(
    headerFilter: HeaderFilterViewModel,
    selected: Boolean,
    onSelected: (OddsPullFilter) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered here so the LaunchedEffect below scrolls the same LazyRow that this state is
    // attached to.
    val listState = rememberLazyListState()
    // Selection is matched by name string, so two filters with equal names would both render as
    // selected.
    val selectedName = headerFilter.selection.name

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The search icon and its 1dp divider appear only while selected is true; otherwise the
        // chips start at the row's leading edge.
        if (selected) {
            Icon(
                modifier = Modifier
                    .padding(start = 12.dp, end = 10.dp)
                    .size(24.dp)
                    .testTag("oddsHeaderSearchIcon")
                    .clickable(onClick = onClick),
                painter = painterResource(id = R.drawable.icon_ic24_search),
                tint = LocalOddsColors.current.iconTint,
                contentDescription = "",
            )
            Spacer(
                Modifier
                    .size(width = 1.dp, height = 30.dp)
                    .background(LocalOddsColors.current.divider),
            )
        }
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Entries of headerFilter.filters that are not OddsPullFilter get no chip.
            items(headerFilter.filters.filterIsInstance<OddsPullFilter>()) { filter ->
                PullFilterItem(
                    filter = filter,
                    selected = filter.name.toString() == selectedName,
                    onClick = onSelected,
                )
            }
        }
    }
    // Keeps the selected filter in view when the selection changes
    LaunchedEffect(selectedName) {
        // indexOfFirst yields -1 when no filter carries the selected name, and the guard below
        // then skips scrolling.
        val index = headerFilter.filters.indexOfFirst { it.name.toString() == selectedName }
        if (index >= 0) {
            // animateScrollToItem suspends until the scroll ends; a new selectedName cancels this
            // effect and starts another one.
            listState.animateScrollToItem(index)
        }
    }
}

@Composable
fun SearchField(
    textField: @Composable () -> Unit,
    searchTerm: String,
    hintText: String,
    onSearchAction: (String) -> Unit,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
) {
    // Sends an empty string, the same value as the clear icon, so both clear the term through the
    // one callback.
    Icon(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .size(24.dp)
            .testTag("oddsHeaderSearchCloseIcon")
            .clickable(onClick = { onSearchAction("") }),
        painter = painterResource(id = R.drawable.icon_ic24_arrow_back),
        contentDescription = "",
        tint = LocalOddsColors.current.iconTint,
    )
    // weight(1f) gives the text area all the width left over after the back icon and the clear
    // icon are measured.
    Box(
        modifier = Modifier
            .weight(1.0F)
            .padding(vertical = 15.dp),
    ) {
        // The hint is drawn beneath the inner field only while the term is empty, so it disappears
        // at the first typed character.
        if (searchTerm.isEmpty()) {
            Text(
                text = hintText,
                style = LocalOddsTypography.current.body.search,
                color = LocalOddsColors.current.hintText,
            )
        }
        // This is the inner field that BasicTextField hands to its decorationBox; it has to be
        // called exactly once here for the field to appear and take input.
        textField()
    }
    // The clear icon animates in only when there is text to clear, and out again once the term is
    // empty.
    AnimatedVisibility(
        visible = searchTerm.isNotEmpty(),
    ) {
        Icon(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(16.dp)
                .clickable { onSearchAction("") },
            painter = painterResource(id = R.drawable.icon_ic24_close),
            contentDescription = "",
            tint = LocalOddsColors.current.iconTint,
        )
    }
}

@SuppressWarnings("LongMethod")
@Composable
fun SearchTextField(
    searchTerm: String,
    hintText: String,
    isFiltering: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same requester survives recomposition and stays attached through the
    // focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The value is fully controlled by searchTerm: typed text only shows once the caller passes
    // the new term back in.
    BasicTextField(
        modifier = modifier
            .background(color = Color.Transparent)
            .focusRequester(focusRequester),
        value = searchTerm,
        onValueChange = { onValueChange(it) },
        cursorBrush = SolidColor(LocalOddsColors.current.searchText),
        textStyle = LocalOddsTypography.current.body.search.copy(
            color = LocalOddsColors.current.searchText,
        ),
        singleLine = true,
        decorationBox = { textField ->
            SearchField(
                textField = textField,
                searchTerm = searchTerm,
                hintText = hintText,
                onSearchAction = onValueChange,
            )
        },
    )
    // Keyed on isFiltering, so it runs on the first composition and again on each change. True
    // requests focus and shows the keyboard, false hides it. If no keyboard controller is
    // available, only focus is requested.
    LaunchedEffect(isFiltering) {
        if (isFiltering) {
            // LaunchedEffect runs after composition, so the focusRequester modifier is attached by
            // the time focus is requested.
            focusRequester.requestFocus()
            keyboardController?.show()
        } else {
            keyboardController?.hide()
        }
    }
}

@Composable
fun PullFilterItem(
    filter: OddsPullFilter,
    selected: Boolean,
    onClick: (OddsPullFilter) -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Selected chips take their fill from the filter type; unselected chips use chipBackground
    // whatever their type.
    val container = when (selected) {
        true -> when (filter.type) {
            OddsPullFilter.OddsPullFilterType.MARKET_GROUP -> LocalOddsColors.current.marketGroupSelected
            OddsPullFilter.OddsPullFilterType.PELLADEX -> LocalOddsColors.current.pellaDexSelected
        }

        false -> LocalOddsColors.current.chipBackground
    }
    // A selected chip's border uses the same color as its fill, so the solid border merges into
    // the chip.
    val borderColor = when (selected) {
        true -> when (filter.type) {
            OddsPullFilter.OddsPullFilterType.MARKET_GROUP -> LocalOddsColors.current.marketGroupSelected
            OddsPullFilter.OddsPullFilterType.PELLADEX -> LocalOddsColors.current.pellaDexSelected
        }

        false -> LocalOddsColors.current.chipBorder
    }
    val textColor = if (selected) {
        LocalOddsColors.current.chipTextSelected
    } else {
        LocalOddsColors.current.chipText
    }
    val shape = N().chip
    // Every chip gets a solid 1dp border except an unselected PELLADEX chip. For example, a
    // selected PELLADEX chip gives true and a pellaDexSelected border, an unselected MARKET_GROUP
    // chip gives true and chipBorder, and an unselected PELLADEX chip gives false and the rotating
    // gradient.
    val border = when (selected || filter.type != OddsPullFilter.OddsPullFilterType.PELLADEX) {
        true -> Modifier.border(BorderStroke(1.dp, borderColor), shape)
        false -> {
            // Six evenly spaced stops sit at 0, 0.2, up to 1.0 of the sweep, so the highlight
            // fades into chipBackground over the first 72 of 360 degrees and the rest stays
            // background.
            val brush = Brush.sweepGradient(
                colors = listOf(
                    K().pellaDexHighlight,
                    K().chipBackground,
                    K().chipBackground,
                    K().chipBackground,
                    K().chipBackground,
                    K().chipBackground,
                ),
            )

            // Created only in this branch, so the animation runs only while the chip is an
            // unselected PELLADEX chip.
            val infiniteTransition = rememberInfiniteTransition(label = "animatedBorder")

            // 0 to 360 degrees in 2500 ms with linear easing is a steady 0.144 degrees per
            // millisecond. Restarting at 0 looks the same as 360, so each loop joins without a
            // jump.
            val animateFloat = infiniteTransition.animateFloat(
                initialValue = 0F,
                targetValue = 360F,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 2500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart,
                ),
                label = "angleAnimation",
            )

            // The rotating gradient shows through the 1dp inset as an animated border
            Modifier
                .padding(1.dp)
                .drawBehind {
                    // Reading the animated value inside drawBehind ties it to the draw phase, so
                    // each frame redraws the chip without recomposing it.
                    rotate(degrees = animateFloat.value) {
                        // A radius of the larger side keeps the rotated circle over the whole
                        // chip. For an 80 by 30 chip the radius is 80, well beyond the roughly 43
                        // from the centre to a corner.
                        drawCircle(brush = brush, radius = size.maxDimension)
                    }
                }
        }
    }
    // The ripple color follows the same type-by-selection rule as the fill and border.
    val rippleColor = when (selected) {
        true -> when (filter.type) {
            OddsPullFilter.OddsPullFilterType.MARKET_GROUP -> LocalOddsColors.current.marketGroupRipple
            OddsPullFilter.OddsPullFilterType.PELLADEX -> LocalOddsColors.current.pellaDexRipple
        }

        false -> LocalOddsColors.current.chipRipple
    }

    // Clip comes first so the oversized gradient circle and the ripple stay inside the chip shape.
    // The background is drawn after the border modifier, so on the gradient chip it fills only the
    // area inside the 1dp inset.
    Box(
        modifier = modifier
            .clip(shape)
            .then(border)
            .background(container, shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = rippleColor),
                onClick = { onClick(filter) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label uses the same toString form of the name that decides selection in
            // SearchOption.
            Text(
                text = filter.name.toString(),
                color = textColor,
                style = O().label.chip,
            )
        }
    }
}
