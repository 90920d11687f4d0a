/*
 * Holds the bodies of several unrelated three-argument callbacks in one class and runs one per
 * call, chosen by caseIndex, reading the three captures as that case's inputs. Case 0 binds one
 * header filter chip and case 3 binds a PelmeRen match row. Cases 1, 2 and the default emit
 * Compose content, with the composer arriving as p2. Every case casts its arguments and captures
 * without checks, so each caller must build the lambda with the caseIndex whose types match, or a
 * ClassCastException follows.
 */
package app.headerfilter

import a0.b0_2
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.c_2
import app.async.CommonUtils
import app.theme2.ColorScheme
import clicks.ActionClickListener
import codeentry.CodeEntryData
import codeentry.CodeEntryLoading
import codeentry.CodeEntryState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.ui.R
import com.norrivia.core.view.filter.HeaderFilterContainerView
import com.norrivia.core.view.filter.HeaderFilterItemView
import common.AppUtils
import compose.HashCombiner
import functions.InflaterFunction
import listeners.MatchClickListener
import loading.SourceMetadata
import m0.G0_2
import m0.e_2
import androidx.compose.runtime.Composer
import odds.ui.SearchField
import player.ViewProvider
import pelmeren.PelmeRenLegsUiState
import pelmeren.PelmeRenMatchViewHolder
import pelmeren.databinding.PelmeRenMatchContentBinding
import theme.ComposeRenderer
import theme.ThemeUtils
import videoplayer.FlowMapper
import views.ViewExtensions

// Several small three-argument lambdas share this class; caseIndex selects the body.
class FilterUiLambda(
    val caseIndex: Int,
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?
) : InflaterFunction<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> { val view = p1 as HeaderFilterItemView
                    val headerFilter = p2 as FilterOption
                    // p3 carries the filter's position as any Number, and the outer margins below
                    // depend on it.
                    val index = (p3 as Number).toInt()
                    val orb = captured1 as HeaderFilterContainerView
                    val filters = (captured2 as HeaderFilterViewModel).filters
                    // Outer spacing only before the first and after the last filter.
                    val startMargin = if (index == 0) view.resources.getDimensionPixelSize(2131166280) else 0
                    // Only MarginLayoutParams get a margin, and other params are left as they are.
                    // The explicit 0 for inner positions clears any margin the view kept from an
                    // earlier bind. For example, with three filters index 0 gets only the start
                    // margin, index 2 only the end margin and index 1 neither; a single filter
                    // sits at index 0 and at lastIndex, so it gets both.
                    view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { marginStart = startMargin }
                        ?: view.layoutParams
                    val endMargin = if (index == filters.lastIndex) view.resources.getDimensionPixelSize(2131166280) else 0
                    view.layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { marginEnd = endMargin }
                        ?: view.layoutParams
                    val onFilterClick = captured3 as Function2<FilterOption, Int, Unit>
                    view.setText(headerFilter.label)
                    view.tag = headerFilter.label
                    // A chip shows as selected only when its filter is == to the container's
                    // selectedFilter.
                    view.isSelected = headerFilter == orb.selectedFilter
                    ViewExtensions.applyAppearance(view, headerFilter.appearance)
                    view.bindBadge(headerFilter.badge)
                    // A click goes through ActionClickListener, which carries the captured
                    // onFilterClick, this filter and the container.
                    view.setOnClickListener(ActionClickListener(onFilterClick, headerFilter, orb, headerFilter, 3))
                    CommonUtils.setStartIcon(view, headerFilter.icon, 2131165447)
                    return }
            // Case 1: p1 is the text field content passed on to SearchField, and the captures are
            // two strings and a text-change callback.
            1 -> { val innerTextField = p1 as Function2<Composer, Int, Unit>
                    val composer = p2 as Composer
                    val homeEndPreventBehaviour = (p3 as Number).toInt()
                    var changed = homeEndPreventBehaviour
                    // When the incoming flags have none of the bits in mask 14, 4 or 2 is ORed in,
                    // depending on the composer's check on innerTextField.
                    if ((homeEndPreventBehaviour and 14) == 0) {
                        changed = changed or if ((composer as Composer).i(innerTextField)) 4 else 2
                    }
                    // A skip needs bits 2 and 16 set and bits 1, 8 and 64 clear. Incoming flags of
                    // 16 become 18 or 20. Since 18 and 91 is 18, a skipping composer jumps to the
                    // group end and SearchField is not called. Since 20 and 91 is 16, SearchField
                    // runs.
                    if ((changed and 91) == 18) {
                        if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                    }
                    // Only the bits for innerTextField (mask 14) are passed on.
                    SearchField(innerTextField, captured1 as String, captured2 as String, captured3 as Function1<String, Unit>, composer, changed and 14)
                    return }
            2 -> {
                    // Case 2 ignores p1 and p3 and hands the mapper's infoTicket, the view
                    // provider and the callback to T_2.M0, with the "videoPlayerInfoTicket" string
                    // and p2 as the composer.
                    T_2.M0(
                        (captured1 as FlowMapper).infoTicket,
                        captured2 as ViewProvider,
                        captured3 as Function0<Unit>,
                        T_2.W2(c_2.a, "videoPlayerInfoTicket"), p2 as Composer, 0, 0)
                    return
                }
            // Case 3: p1 is the row's root LinearLayout, and a fresh PelmeRenMatchContentBinding
            // is bound to it on each call.
            3 -> { val view = p1 as LinearLayout
                    val uiState = p2 as PelmeRenLegsUiState
                    val pelmeRenMatchContentBinding = PelmeRenMatchContentBinding.bind(view)
                    val regularTypeface = captured1 as Typeface
                    val boldTypeface = captured2 as Typeface
                    val pelmeRenMatchItemViewDynamicAdapter = captured3 as PelmeRenMatchViewHolder
                    val context = view.context
                    view.setBackgroundColor(ThemeUtils.getThemeColor(R.attr.backgroundColorSecondaryFlip, context))
                    val textView = pelmeRenMatchContentBinding.matchDateTextView
                    // Each text field is filled through setTextOrGone from the uiState field of
                    // the same name.
                    CommonUtils.setTextOrGone(textView, uiState.matchDate)
                    val textView2 = pelmeRenMatchContentBinding.team1NameTextView as TextView
                    CommonUtils.setTextOrGone(textView2, uiState.team1Name)
                    val textView3 = pelmeRenMatchContentBinding.team2NameTextView as TextView
                    CommonUtils.setTextOrGone(textView3, uiState.team2Name)
                    val textView4 = pelmeRenMatchContentBinding.team1HalfTimeScoreTextView as TextView
                    CommonUtils.setTextOrGone(textView4, uiState.team1HalfTimeScore)
                    val textView5 = pelmeRenMatchContentBinding.team2HalfTimeScoreTextView as TextView
                    CommonUtils.setTextOrGone(textView5, uiState.team2HalfTimeScore)
                    val textView6 = pelmeRenMatchContentBinding.team1FinalScoreTextView
                    CommonUtils.setTextOrGone(textView6, uiState.team1FinalScore)
                    val textView7 = pelmeRenMatchContentBinding.team2FinalScoreTextView as TextView
                    CommonUtils.setTextOrGone(textView7, uiState.team2FinalScore)
                    // Only the team names and final scores switch between the captured bold and
                    // regular typefaces, following the highlight flags. The half-time scores keep
                    // whatever typeface they already have.
                    textView2.setTypeface(if (uiState.team1Highlighted) boldTypeface else regularTypeface)
                    textView6.setTypeface(if (uiState.team1Highlighted) boldTypeface else regularTypeface)
                    textView3.setTypeface(if (uiState.team2Highlighted) boldTypeface else regularTypeface)
                    textView7.setTypeface(if (uiState.team2Highlighted) boldTypeface else regularTypeface)
                    view.setOnClickListener(MatchClickListener(pelmeRenMatchItemViewDynamicAdapter, 8, uiState))
                    val view2 = pelmeRenMatchContentBinding.divider
                    // 8 and 0 are View.GONE and View.VISIBLE, so the last row hides its divider
                    // and every other row shows it.
                    view2.setVisibility(if (uiState.isLast) 8 else 0)
                    return }
            else -> { val padding = p1 as b0_2
                    val composer = p2 as Composer
                    val changedFlags = (p3 as Number).toInt()
                    var changed = changedFlags
                    // Flags are handled as in case 1, except that the composer's check on padding
                    // supplies bit 4 or 2.
                    if ((changedFlags and 14) == 0) {
                        changed = changed or if ((composer as Composer).g(padding)) 4 else 2
                    }
                    if ((changed and 91) == 18) {
                        if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                    }
                    val modifier = z0.l_2.a
                    val composerImpl = composer as Composer
                    // The modifier paints the colour scheme's backgroundPrimary, read from
                    // localColorScheme, and then takes the padding.
                    val operation = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.f(modifier,
                            (composerImpl.m(ComposeRenderer.localColorScheme) as ColorScheme).backgroundPrimary,
                            F0.L_2.a).k(c_2.c),
                        padding)
                    val content = captured1 as CodeEntryState
                    val otp = captured2 as String
                    val onOtpChange = captured3 as Function1<String, Unit>
                    // Box layout around the code entry content.
                    composerImpl.U(733328855)
                    val measurePolicy = a0.r_2.c(z0.a_2.a, false, composerImpl)
                    composerImpl.U(-1323940314)
                    val i = composerImpl.P
                    val startRestartGroup = composerImpl.p()
                    val function0 = androidx.compose.ui.node.l_2.b
                    val composable = androidx.compose.ui.layout.u_2.m(operation)
                    if (composerImpl.a !is e_2) Si.o_2.v0()
                    composerImpl.X()
                    // Depending on composerImpl.O, the node is made through function0 or the
                    // current one is reused. Then measurePolicy and startRestartGroup are written
                    // to it.
                    if (composerImpl.O) { composerImpl.o(function0) } else { composerImpl.j0() }
                    VR.K_2.B(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                    VR.K_2.B(composerImpl, startRestartGroup, androidx.compose.ui.node.l_2.d)
                    val w = androidx.compose.ui.node.l_2.f
                    // The composite key hash is rewritten only when O is set or K() differs from
                    // the value read into i.
                    if (composerImpl.O || composerImpl.K() != i) HashCombiner.updateCompositeKeyHash(i, composerImpl, i, w)
                    HashCombiner.startContent(0, composable, G0_2(composerImpl), composerImpl, 2058660585)
                    // Each branch is bracketed by composerImpl.U with its own number and t(false).
                    // Loading shows the Loader, CodeEntryData shows CodeEntryContent with otp and
                    // onOtpChange, and any other state shows nothing inside the box.
                    if (content == CodeEntryLoading) {
                        composerImpl.U(655771665)
                        SourceMetadata.Loader(0L, null, composerImpl, 0, 3)
                        composerImpl.t(false)
                    } else if (content is CodeEntryData) {
                        composerImpl.U(655771809)
                        AppUtils.CodeEntryContent(content, otp, onOtpChange, androidx.compose.foundation.layout.a_2.o(modifier, 16), composerImpl, 3080, 0)
                        composerImpl.t(false)
                    } else {
                        composerImpl.U(655772098)
                        composerImpl.t(false)
                    }
                    HashCombiner.endGroups(composerImpl, false, true, false, false)
                    return }
        }
    }
}
