package promotions.available

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error.serial.appKoin
import app.headerfilter.HeaderFilterViewModel
import app.promotion.ui.PromotionFooterUiModelWrapper
import app.promotions.model.AvailablePromotionHeader
import app.promotions.model.StaticPromotion
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.NavigateAction
import promotionactions.PromotionAction

/**
 * The promo hub's available-promotions page: the header filters (FOR_YOU / NON_STOP), then each
 * promotion card's title, reward, description and opt-in button, and the static promotions, as
 * [AvailablePromotionsViewModel] maps them; its empty state in their place when there are none. The
 * view model's navigation requests are opened by the app's [NavigationProvider].
 */
class AvailablePromotionsFragment : Fragment() {

    private val viewModel: AvailablePromotionsViewModel by viewModel()

    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows = list
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) viewModel.start()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.filterIsInstance<AvailablePromotionsUiState>().collect(::render)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is NavigateAction) {
                    appKoin().get<NavigationProvider>()
                        .navigate(activity, action.type as NavigationKey, action.params, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        rows = null
        super.onDestroyView()
    }

    private fun render(uiState: AvailablePromotionsUiState) {
        val container = rows ?: return
        container.removeAllViews()
        uiState.emptyState?.let { empty ->
            container.addView(text(empty.title))
            container.addView(text(empty.description))
        }
        uiState.items.forEach { item ->
            when (val data = item.data) {
                is HeaderFilterViewModel -> container.addView(filters(data))
                is AvailablePromotionHeader -> {
                    container.addView(text(data.title))
                    container.addView(text(data.rewardLabel))
                    data.description?.let { container.addView(text(it)) }
                }
                is PromotionFooterUiModelWrapper -> {
                    val footer = data.promotionFooterUiModel
                    container.addView(text(footer.expiresIn))
                    container.addView(Button(container.context).apply {
                        text = footer.buttonText
                        isEnabled = !footer.showButtonProgress
                        setOnClickListener { viewModel.dispatch(PromotionAction.OptInAction(data.tableId)) }
                    })
                }
                is StaticPromotion -> container.addView(text(data.title).apply {
                    setOnClickListener {
                        viewModel.dispatch(PromotionAction.BrowserAction(
                            com.norrivia.core.navigation.CoreUiScreenType.BROWSER,
                            data.browserFragmentData.url,
                        ))
                    }
                })
                else -> Unit
            }
        }
    }

    private fun filters(model: HeaderFilterViewModel): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            model.filters.forEach { filter ->
                addView(Button(context).apply {
                    text = filter.getTitle()
                    isSelected = filter == model.selectedFilter
                    setOnClickListener { viewModel.dispatch(PromotionAction.FilterAction(filter)) }
                })
            }
        }

    private fun text(value: CharSequence?): TextView =
        TextView(requireContext()).apply { text = value ?: "" }
}
