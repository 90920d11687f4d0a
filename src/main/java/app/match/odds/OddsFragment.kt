/*
 * Shows a match's odds list and an optional compose header filter, and hands selection-summary
 * rendering to the hosting activity. State arrives through bindViewModel, which sends the summary
 * to the host with callbacks bound to the presenter, shows or hides the header, and pushes list
 * data. The presenter, adapter and scroll listener are created lazily. The listener is attached in
 * onResume and removed in onPause, so scroll events reach the presenter only while the fragment is
 * resumed.
 */
package app.match.odds

import com.norrivia.core.extensions.SnapPreference
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import offer.odds.ui.OddsAdapter
import odds.state.OddsUiState
import odds.state.headerFilter
import odds.state.listData
import odds.state.pellaDexSummary
import compose.ComposableContent
import ui.base.BaseFragment
import com.norrivia.offer.feature.databinding.FragmentOddsBinding
import factory.FragmentComponentFactory
import host.OddsHost
import injection.FragmentScopeProvider
import utils.snapToPosition
import views.gone
import views.visible

internal class OddsFragment : BaseFragment<FragmentOddsBinding, OddsPresenter, OddsUiState>(OddsBindingInflater), OddsView {
    /**
     * These are lazy holders exposed as JVM fields. Each factory receives this fragment and a
     * selector code, and each value is created on its first access.
     */
    @JvmField
    val presenterLazy: Lazy<OddsPresenter>

    @JvmField
    val viewModelLazy: Lazy<Any>

    @JvmField
    val adapterLazy: Lazy<OddsAdapter>

    @JvmField
    val scrollListenerLazy: Lazy<OddsScrollListener>

    init {
        presenterLazy = lazy(FragmentScopeProvider(this, 22))
        viewModelLazy = lazy(FragmentScopeProvider(this, 23))
        adapterLazy = lazy(FragmentComponentFactory(this, 1))
        scrollListenerLazy = lazy(FragmentComponentFactory(this, 2))
    }

    /**
     * Host calls use a safe cast, so when the activity is not an OddsHost the summary is skipped;
     * the hide and clear calls below behave the same way.
     */
    override fun renderSummary(
        uiState: PellaDexSummaryUiState,
        onSummaryAction: PellaDexCallbackLambda,
        onUnselectUnavailable: OddsViewModelFunction,
        onUnselectAll: OddsViewModelFunction,
        onExpansionChange: OddsExpansionHandler,
    ) {
        (activity as? OddsHost)?.renderSummary(
            uiState,
            onSummaryAction,
            onUnselectUnavailable,
            onUnselectAll,
            onExpansionChange,
        )
    }

    override fun FragmentOddsBinding.bindViewModel(viewModel: OddsUiState) {
        // The summary is rendered only when present. Its callbacks use kind codes that select
        // presenter methods: 3 unselects unavailable selections, 4 unselects all, and handler kind
        // 1 forwards expansion changes.
        viewModel.pellaDexSummary?.let { summary ->
            renderSummary(
                summary,
                PellaDexCallbackLambda(2, getPresenter()),
                OddsViewModelFunction(3, getPresenter()),
                OddsViewModelFunction(4, getPresenter()),
                OddsExpansionHandler(1, getPresenter()),
            )
        }

        val headerView = headerFilterComposeView
        val headerFilter = viewModel.headerFilter
        // When a filter is present, the header content is set again on every bind; otherwise the
        // view is hidden.
        if (headerFilter != null) {
            headerView.visible()
            headerView.setContent(
                u0.e_2(
                    ComposableContent(this@OddsFragment, 22, headerFilter),
                    true,
                    1429724694,
                )
            )
        } else {
            headerView.gone()
        }
        // List data is pushed on every bind, whatever the state of the summary or header.
        updateListData(viewModel.listData, null)
    }

    override fun FragmentOddsBinding.setupViews() {
        recyclerView.setAdapter(adapterLazy.value)
    }

    override fun hidePellaDexSummary() {
        (activity as? OddsHost)?.hidePellaDexSummary()
    }

    override fun clearPellaDexSummary() {
        (activity as? OddsHost)?.clearPellaDexSummary()
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun getPresenter(): OddsPresenter = presenterLazy.value

    fun scrollToTop(position: Int) {
        // This always snaps to the first item, aligned to its start edge. When binding is null,
        // nothing happens.
        binding?.recyclerView?.snapToPosition(0, SnapPreference.START)
    }

    override fun onPause() {
        // The listener is removed before super.onPause and the summary is hidden afterwards, so no
        // scroll actions are queued once the fragment is pausing.
        binding?.recyclerView?.removeOnScrollListener(scrollListenerLazy.value)
        super.onPause()
        hidePellaDexSummary()
    }

    override fun onResume() {
        super.onResume()
        binding?.recyclerView?.addOnScrollListener(scrollListenerLazy.value)
    }
}
