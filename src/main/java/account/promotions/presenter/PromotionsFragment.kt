/*
 * Shows the promotions that the presenter hands over and forwards the user's filter picks back to
 * it. On resume it starts a fresh load through PromotionsLoader, and on pause it ends that load.
 * The presenter answers with render and showFilters. Each filter button keeps its
 * PromotionsFilterUiState as its tag. A click sends that filter's status into the presenter's
 * filter stream, and the next render marks the matching buttons as selected.
 */
package account.promotions.presenter

import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import app.error.serial.appKoin
import com.norrivia.sport.R
import com.launchdarkly.sdk.android.T_2
import com.norrivia.user.data.promotions.domain.model.Promotion
import common.OptionalValue
import databinding.PromotionsBinding
import fragment.BaseFragment
import org.joda.time.DateTime
import state.PromotionsFilterUiState
import state.PromotionsUiState

/**
 * The account's promotions screen: the player's promotions of the selected status, with the
 * status filters above them. [PromotionsPresenter] drives it through [PromotionsView].
 */
class PromotionsFragment : BaseFragment<PromotionsBinding>(PromotionsBinding::inflate), PromotionsView {

    /**
     * Resolved on first use. The same instance then serves providePresenter, the filter clicks and
     * showFilters' lookup of the selected status.
     */
    private val presenter: PromotionsPresenter by lazy { appKoin().get<PromotionsPresenter>() }

    private val loader: PromotionsLoader by lazy { appKoin().get<PromotionsLoader>() }

    /** The load of the promotions started on resume; ended on pause. */
    private var loading: Disposable? = null

    override fun providePresenter(): Any? = presenter

    /**
     * Each resume loads the player's promotions again, after the presenter has resumed: it then
     * listens to the account events that the loaded promotions come as.
     */
    override fun onResume() {
        super.onResume()
        // Ends any load left over from an earlier resume, so only one request is running at a
        // time.
        loading?.dispose()
        loading = loader.load(Locale.getDefault().language)
    }

    override fun onPause() {
        // A load that is still running at pause is dropped, so its result is never posted.
        loading?.dispose()
        loading = null
        super.onPause()
    }

    override fun render(uiState: PromotionsUiState) {
        // Without a view binding (no view yet, or the view is gone), the state is dropped.
        val binding = viewBinding ?: return
        // The first matching case wins. A logged-out user sees the login message even while the
        // promotions are loading or disabled. While loading, no message is shown.
        val message = when {
            !uiState.isUserLoggedIn -> getString(R.string.promotions_login_required)
            !uiState.isEnabled -> getString(R.string.promotions_unavailable)
            uiState.isLoading -> null
            uiState.items.isEmpty() -> getString(R.string.promotions_empty)
            else -> null
        }
        // Filters and rows are shown only for a logged-in user with promotions enabled. In every
        // other case the container is left empty.
        val showsItems = uiState.isUserLoggedIn && uiState.isEnabled
        binding.promotionsProgress.isVisible = showsItems && uiState.isLoading
        binding.promotionsMessageTextView.isVisible = message != null
        binding.promotionsMessageTextView.text = message
        binding.promotionsFiltersContainer.isVisible = showsItems
        for (index in 0 until binding.promotionsFiltersContainer.childCount) {
            val filterView = binding.promotionsFiltersContainer.getChildAt(index)
            // The "all" filter has a null status, so it is the one marked when no status is
            // selected.
            filterView.isSelected = (filterView.tag as? PromotionsFilterUiState)?.status == uiState.selectedStatus
        }
        val container = binding.promotionsItemsContainer
        // The rows are rebuilt from scratch on every render.
        container.removeAllViews()
        if (!showsItems) return
        val inflater = LayoutInflater.from(container.context)
        // Each row's second line joins the status label, the expiry and the description, skipping
        // any that are missing. An expiry that DateTime can't parse and a blank description are
        // both left out.
        uiState.items.forEach { item ->
            val row = inflater.inflate(android.R.layout.simple_list_item_2, container, false)
            (row.findViewById<android.view.View>(android.R.id.text1) as TextView).text = item.title
            (row.findViewById<android.view.View>(android.R.id.text2) as TextView).text = listOfNotNull(
                getString(statusLabel(item.status)),
                // The expiry day as the bonus history shows a promotion's (HistoryBonusesMapper: dd.MM.yyyy.).
                item.expiryDate?.let { runCatching { DateTime(it) }.getOrNull() }
                    ?.let { getString(R.string.promotions_expiry, T_2.O1("dd.MM.yyyy.", it)) },
                item.description.takeIf { it.isNotBlank() },
            ).joinToString("\n")
            container.addView(row)
        }
    }

    /** The presenter loads the filters off the main thread; they are shown on it. */
    override fun showFilters(filters: List<PromotionsFilterUiState>) {
        val container = viewBinding?.promotionsFiltersContainer ?: return
        container.post {
            container.removeAllViews()
            // Read when the posted block runs. With no state yet this is null, which marks the
            // "all" filter.
            val selected = presenter.uiState?.selectedStatus
            filters.forEach { filter ->
                val button = Button(container.context)
                button.tag = filter
                button.text = filter.status?.let { getString(statusLabel(it)) } ?: getString(R.string.promotions_filter_all)
                button.setBackgroundResource(R.drawable.bg_chosen_option)
                button.isSelected = filter.status == selected
                button.setOnClickListener {
                    // The click only feeds the presenter. The button's selected look changes when
                    // the render that follows marks it.
                    presenter.filterSubject.onNext(OptionalValue(filter.status))
                }
                container.addView(button)
            }
        }
    }

    /**
     * Shared by the rows and the filter buttons. The when has no else branch, so each new status
     * needs its own branch here.
     */
    private fun statusLabel(status: Promotion.Status): Int = when (status) {
        Promotion.Status.AVAILABLE -> R.string.promotions_filter_available
        Promotion.Status.IN_PROGRESS -> R.string.promotions_filter_in_progress
        Promotion.Status.COMPLETED -> R.string.promotions_filter_completed
        Promotion.Status.EXPIRED -> R.string.promotions_filter_expired
        Promotion.Status.INACTIVE -> R.string.promotions_filter_inactive
    }
}
