/*
 * Builds the available-promotions page in code: two empty-state texts above a list. onCreateView
 * makes the views. onViewCreated starts the view model on a first creation and collects its UI
 * states into render and its navigate actions into the navigation provider. render keeps
 * shownItems in step with the adapter's list, so the opt-in click can find its footer row. The
 * adapter is a lazy fragment property, so it is made once and kept across view re-creations, while
 * onDestroyView drops the two text references.
 */
package promotions.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PromotionClickListener
import app.error.serial.appKoin
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotions.model.AvailablePromotionHeader
import app.promotions.model.StaticPromotion
import app.headerfilter.FilterOption
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.NavigateAction
import promotionactions.PromotionAction
import promotions.available.adapter.AvailablePromotionsAdapter
import viewmodel.WelcomeOfferBonusUsage

/**
 * The promo hub's available-promotions page: the rows that [AvailablePromotionsViewModel] maps (the
 * header filters (FOR_YOU / NON_STOP), each promotion card's header, details and opt-in footer, the
 * welcome offer, the static promotions) drawn by the first commit's [AvailablePromotionsAdapter]; its
 * empty state above them when there are none. The rows' clicks go to the view model as its actions;
 * its navigation requests are opened by the app's [NavigationProvider].
 */
class AvailablePromotionsFragment : Fragment() {

    private val viewModel: AvailablePromotionsViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; render writes through safe calls, so it
     * does nothing while these are null.
     */
    private var emptyTitle: TextView? = null
    private var emptyDescription: TextView? = null

    /** The rows shown now: the opt-in button names its promotion, whose card the action takes. */
    private var shownItems: List<Any?> = emptyList()

    private val adapter by lazy {
        // The shared click of header details, footer details and restrictions. A header or footer
        // model gives its tableId and a plain String is taken as the id itself; any other item
        // sends no toggle.
        val toggle = PromotionClickListener { item ->
            val tableId = when (item) {
                is AvailablePromotionHeader -> item.tableId
                is PromotionFooterUiModelWrapper -> item.tableId
                is String -> item
                else -> null
            }
            tableId?.let { viewModel.dispatch(PromotionAction.ToggleAction(it)) }
        }
        // Each callback gets an untyped value and drops it when the cast fails. The opt-in button
        // looks up the footer with that promotionId in shownItems and sends its tableId, or the
        // raw promotionId when no shown footer matches.
        AvailablePromotionsAdapter(
            onHeaderFilterClick = { filter -> (filter as? FilterOption)?.let { viewModel.dispatch(PromotionAction.FilterAction(it)) } },
            onAvailablePromotionHeaderDetailsClickListener = toggle,
            onPromotionFooterDetailsClickListener = toggle,
            onWelcomeOfferPromotionFooterDetailsClickListener = { tableId, _ -> (tableId as? String)?.let { viewModel.dispatch(PromotionAction.ToggleAction(it)) } },
            onInfoIconClickListener = { info -> viewModel.dispatch(PromotionAction.InfoAction(info)) },
            onRestrictionClickListener = toggle,
            onButtonClickListener = { promotionId, _, _, _ ->
                val footer = shownItems.filterIsInstance<PromotionFooterUiModelWrapper>().firstOrNull { it.promotionId == promotionId }
                viewModel.dispatch(PromotionAction.OptInAction(footer?.tableId ?: promotionId))
            },
            onChooseBonusButtonClickListener = { viewModel.dispatch(PromotionAction.WelcomeBonusAction) },
            onStaticPromotionClick = { promotion ->
                (promotion as? StaticPromotion)?.let {
                    // A static promotion opens in the in-app browser at its browserFragmentData
                    // url.
                    viewModel.dispatch(PromotionAction.BrowserAction(CoreUiScreenType.BROWSER, it.browserFragmentData.url))
                }
            },
            onGuestBannerClick = { viewModel.dispatch(PromotionAction.LoginAction) },
            onBonusUsageClickListener = { usage ->
                // A usage row names its bonus by its label, which the usage dialog takes as its id.
                (usage as? WelcomeOfferBonusUsage)?.let { viewModel.dispatch(PromotionAction.WelcomeOfferAction(it.label.toString())) }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = TextView(context).apply { visibility = View.GONE }
        val description = TextView(context).apply { visibility = View.GONE }
        emptyTitle = title
        emptyDescription = description
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AvailablePromotionsFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(description)
            // The list is added below the two texts with match-parent size; the texts take the
            // layout's default params.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment re-created with saved state does not start the view model again.
        if (savedInstanceState == null) viewModel.start()
        viewLifecycleOwner.lifecycleScope.launch {
            // Only AvailablePromotionsUiState values reach render; other values of screenState are
            // skipped.
            viewModel.screenState.filterIsInstance<AvailablePromotionsUiState>().collect(::render)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Actions other than NavigateAction are ignored here; a navigate action's type is cast
            // to NavigationKey.
            viewModel.actions.collect { action ->
                if (action is NavigateAction) {
                    appKoin().get<NavigationProvider>()
                        .navigate(activity, action.type as NavigationKey, action.params, false)
                }
            }
        }
    }

    /**
     * The text references are cleared before super so that no later render reaches the destroyed
     * views.
     */
    override fun onDestroyView() {
        emptyTitle = null
        emptyDescription = null
        super.onDestroyView()
    }

    private fun render(uiState: AvailablePromotionsUiState) {
        // With an emptyState, both texts show its title and description above the list; with null,
        // both are blanked and hidden. The list gets uiState.items in either case.
        val empty = uiState.emptyState
        emptyTitle?.apply {
            text = empty?.title ?: ""
            visibility = if (empty != null) View.VISIBLE else View.GONE
        }
        emptyDescription?.apply {
            text = empty?.description ?: ""
            visibility = if (empty != null) View.VISIBLE else View.GONE
        }
        // shownItems takes each row's uiState before submitList, so a button click after this
        // render searches the same rows the adapter was given.
        shownItems = uiState.items.map { it.uiState }
        adapter.submitList(uiState.items)
    }
}
