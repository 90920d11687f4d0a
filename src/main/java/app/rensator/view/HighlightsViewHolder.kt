/*
 * Shows a highlights block made of a title, subtitle, optional see-all link, a pager of highlight
 * items with a tab strip, and a footer tip card. The constructor inflates the layout and wires the
 * pager, adapter and tab mediator once. Each bindItem call then refreshes the texts, hands the
 * adapter a new keyed list and redraws the footer. Clicks and page changes flow back through three
 * callbacks kept as fields. The page listener is handed to the pager in registerPageCallback and
 * handed back in unregisterPageCallback.
 */
package app.rensator.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import base.BaseViewHolder
import com.norrivia.offer.feature.match.odds.adapter.RensaTorHighlightsPagerAdapter.ViewType
import databinding.HighlightsBinding
import items.toProvidedItem
import model.FintechTipUiState
import model.HighlightsUiState
import pager.HighlightsPagerAdapter
import providers.ViewProvider
import tabs.TabsMediator
import texts.setEndDrawable
import texts.setTextOrGone
import themes.getThemeColorOrDefault
import themes.resolveDrawableWithFallback
import views.inflateWith

class HighlightsViewHolder(
    parent: ViewGroup,
    viewProvider: ViewProvider,
    rensaTorHighlightsSeeAllClick: (HighlightsUiState) -> Unit,
    rensaTorHighlightsTakeClick: (FintechTipUiState) -> Unit,
    rensaTorHighlightsPageChange: (HighlightsUiState) -> Unit
) : BaseViewHolder<HighlightsUiState, HighlightsBinding>(
    parent.inflateWith(HighlightsBindingFactory.instance)!!
) {

    /**
     * The callbacks are stored so the listeners created later in bindItem can call them.
     */
    val onSeeAllClick: (HighlightsUiState) -> Unit = rensaTorHighlightsSeeAllClick
    val onTakeClick: (FintechTipUiState) -> Unit = rensaTorHighlightsTakeClick
    val onPageChange: (HighlightsUiState) -> Unit = rensaTorHighlightsPageChange
    /**
     * These are declared before the init block, so they already exist when init attaches the
     * adapter.
     */
    val highlightsAdapter = HighlightsPagerAdapter(viewProvider)
    val pageChangeCallback = HighlightsPageListener(this)

    /**
     * This runs once per holder, so the pager keeps the same adapter and tab mediator across
     * rebinds.
     */
    init {
        with(binding.seeMore) {
            setEndDrawable(2131232360, 2131165447)
        }
        binding.pager.apply {
            adapter = highlightsAdapter
            setPageTransformer(com.google.firebase.messaging.l_2(4))
        }
        TabsMediator(binding.tabLayout, binding.pager, com.google.firebase.messaging.l_2(5)).attach()
    }

    /**
     * Unregistering passes the same pageChangeCallback instance, so both methods must use this one
     * field.
     */
    override fun registerPageCallback(saveStateBundle: Bundle) {
        super.registerPageCallback(saveStateBundle)
        binding.pager.a(pageChangeCallback)
    }

    override fun unregisterPageCallback(saveStateBundle: Bundle) {
        super.unregisterPageCallback(saveStateBundle)
        binding.pager.e(pageChangeCallback)
    }

    override fun bindItem(viewBinding: HighlightsBinding, item: HighlightsUiState) {
        with(binding) {
            title.text = item.title
            subtitle.text = item.subtitle

            // seeAll may be null, so its text is passed as a nullable value. The click listener is
            // set on every bind so it captures the item bound now, not an earlier one.
            seeMore.setTextOrGone(item.seeAll?.text)
            seeMore.setOnClickListener { onSeeAllClick(item) }

            // Each highlight gets the key "norrivia_highlight_<id>", so id 42 gives
            // "norrivia_highlight_42". Duplicate ids give duplicate keys.
            highlightsAdapter.h(item.highlights.map {
                toProvidedItem(
                    ViewType.NORRIVIA_HIGHLIGHT,
                    it,
                    "norrivia_highlight_${it.id}",
                )
            }, null)

            // footer is used without a null check, so every HighlightsUiState must carry a tip.
            item.footer.let { tip ->
                viewBinding.footer.apply {
                    titleView.text = tip.title
                    descriptionView.text = tip.description
                    actionView.setOnClickListener { onTakeClick(tip) }
                    // A locked tip keeps its click listener, but its action view is disabled.
                    actionView.isSelected = tip.isSelected
                    actionView.isEnabled = !tip.isLocked
                    // Locked tips show a blocked icon, otherwise a tick tinted by selection.
                    iconView.setImageDrawable(
                        when {
                            // If resolveDrawableWithFallback returns null, ?. skips setTint and a
                            // null drawable is set.
                            tip.isLocked -> context.resolveDrawableWithFallback(2131232805)?.apply {
                                setTint(getThemeColorOrDefault(2130970920, context))
                            }
                            else -> context.resolveDrawableWithFallback(2131231796)?.apply {
                                setTint(
                                    getThemeColorOrDefault(
                                        if (tip.isSelected) {
                                            2130969113
                                        } else {
                                            2130970927
                                        },
                                        context
                                    )
                                )
                            }
                        }
                    )
                    // The lock overlay follows isLocked, like the icon choice above, so the two
                    // change together.
                    lockedImageView.visibility = if (tip.isLocked) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
