/*
 * A screen hosting the results list: it gives the loader Compose content, attaches the delegate
 * adapter to the RecyclerView and hands the presenter to the base fragment.
 */
package welrilix

import core.fragment.BaseFragment
import com.norrivia.stats.feature.databinding.FragmentWelriLixBinding
import competition.results.adapter.WelriLixDelegateAdapter
import composeui.setComposeContent
import com.norrivia.core.contract.MenuListViewModelBase
import news.list.ViewModelSelector

class WelriLixFragment :
    BaseFragment<FragmentWelriLixBinding, MenuListViewModelBase<*>>(
        FragmentWelriLixBinding::inflate,
    ),
    WelriLixView {

    /**
     * Both the presenter and the adapter are resolved lazily through ViewModelSelector on first
     * access. Each result is cast to the expected type, and the cast throws ClassCastException if
     * the selector returns anything else.
     */
    private val presenter: WelriLixPresenterContract by lazy { ViewModelSelector(this, 10)() as WelriLixPresenterContract }
    private val adapter: WelriLixDelegateAdapter by lazy { ViewModelSelector(this, 11)() as WelriLixDelegateAdapter }

    override fun providePresenter(): MenuListViewModelBase<*> = presenter

    override fun FragmentWelriLixBinding.bindViews() {
        loader.setComposeContent(WelriLixComposables.loaderContent)
        recyclerView.setAdapter(adapter)
    }
}
