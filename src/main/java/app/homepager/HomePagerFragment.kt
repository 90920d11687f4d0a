/*
 * Tabbed fragment hosting the social home pages. It builds its view model lazily, locks swiping
 * and shows tabs only when several pages exist. It also reports each opened page to the view
 * model, which saves the index.
 */
package app.homepager

import androidx.core.view.isVisible
import app.social.pager.SocialScreenPagerAdapter
import app.homepager.model.PageSelectedAction
import app.pager.BasePagerAdapter
import app.pages.BaseTabbedPagesFragment
import app.params.ParametersSupplier
import app.presentation.BaseViewModelContract
import app.viewmodel.OwnerSupplier
import app.viewmodel.ViewModelInitializer
import com.norrivia.core.contract.PagerState
import com.norrivia.social.feature.databinding.FragmentSocialHomePagerBinding

public class HomePagerFragment() : BaseTabbedPagesFragment<FragmentSocialHomePagerBinding>(inflater =
        HomePagerBindingInflater) {
    public val lazyViewModel: Lazy<Any?>

    init {
        val parametersSupplier = ParametersSupplier(this, 20)
        val ownerSupplier = OwnerSupplier(this, 23)
        // LazyThreadSafetyMode.NONE adds no locking, so lazyViewModel should be read from one
        // thread only.
        lazyViewModel = lazy(LazyThreadSafetyMode.NONE,
            ViewModelInitializer(this, ownerSupplier, parametersSupplier, 22))
    }

    override fun provideViewModel(): BaseViewModelContract = lazyViewModel.value as HomePagerViewModel

    override fun bindPages(binding: FragmentSocialHomePagerBinding, state: PagerState) {
        super.bindPages(binding, state)
        // Disables swiping between pages.
        binding.pager.isUserInputEnabled = false
        // For example, one page hides the tab container, while two or more pages show it.
        binding.tabLayoutContainer.isVisible = state.pages.size > 1
    }

    public override fun openPage(index: Int) {
        super.openPage(index)
        (viewModel as HomePagerViewModel).onAction(PageSelectedAction(index))
    }

    override fun createPagerAdapter(): BasePagerAdapter =
        SocialScreenPagerAdapter(this, requireSocialPages())
}
