/*
 * Shows a competition's offer list. The fragment resolves its presenter from Koin and hands that
 * one instance to both the base fragment and the list adapter. It then renders a Compose loading
 * view inside the bound layout.
 */
package competition.offer.presenter

import androidx.compose.ui.platform.ViewCompositionStrategy
import app.error.serial.appKoin
import org.koin.core.parameter.parametersOf
import fragment.BaseFragment
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.offer.feature.databinding.FragmentCompetitionOfferListBinding
import extensions.setComposeContent
import competition.offer.adapter.CompetitionOfferListAdapter

class CompetitionOfferListFragment :
    BaseFragment<FragmentCompetitionOfferListBinding>(FragmentCompetitionOfferListBinding::inflate),
    CompetitionOfferView {

    /**
     * Resolved lazily from Koin with this fragment as the parameter, then cast to the presenter
     * contract. The cast throws ClassCastException if Koin supplies another type.
     */
    private val viewModel: CompetitionOfferPresenterContract by lazy { appKoin().get<CompetitionOfferContract> { parametersOf(this) } as CompetitionOfferPresenterContract }

    override fun providePresenter(): MenuListViewModelBase<*> = viewModel

    private val adapter by lazy { CompetitionOfferListAdapter(viewModel) }

    override fun FragmentCompetitionOfferListBinding.bindView() {
        with(recyclerView) {
            adapter = this@CompetitionOfferListFragment.adapter
        }

        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view rather than the fragment itself.
        offerLoadingView.setComposeContent(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed) {
            CompetitionOfferLoading()
        }
    }
}
