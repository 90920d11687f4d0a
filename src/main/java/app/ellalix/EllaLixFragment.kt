/*
 * Bottom-sheet fragment for choosing a ticket to share: it inflates through EllaLixBindingInflater
 * and gets its presenter and list adapter lazily from DependencyFactory. It then shows the
 * presenter's title text in the binding, and it passes its scroll listener to the recycler on
 * resume and pause.
 */
package app.ellalix

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.x_2
import app.ellalix.EllaLixDependencyFactory as DependencyFactory
import app.ellalix.model.EllaLixViewModel
import app.selvezo.EllaLixAdapter
import app.ui.bottomsheet.BasePresenterBottomSheetFragment as BaseBottomSheetFragment
import clicklisteners.ClickHandler
import app.notifications2.f0
import app.notifications2.j
import com.norrivia.core.contract.BasePresenterContract
import com.norrivia.social.feature.databinding.FragmentEllaLixBinding

public class EllaLixFragment() :
    BaseBottomSheetFragment<FragmentEllaLixBinding, EllaLixViewModel>(inflater =
    EllaLixBindingInflater), EllaLixView {
    /**
     * This is resolved only when createPresenter reads it, and the value must implement
     * EllaLixPresenterContract.
     */
    public val lazyPresenter: Lazy<Any?> = lazy(DependencyFactory(this, 8))

    public val lazyContent: Lazy<Any?> = lazy(DependencyFactory(this, 9))

    public val scrollListener: x_2 = x_2(4, this)

    override fun FragmentEllaLixBinding.bind(viewModel: EllaLixViewModel) {
        title.text = viewModel.text
    }

    override fun createPresenter(): BasePresenterContract =
        lazyPresenter.value as EllaLixPresenterContract

    override fun FragmentEllaLixBinding.onViewBound() {
        // Expands the sheet once the fragment's view has been laid out.
        view?.doOnLayout { expandSheet() }
        // lazyContent is resolved on first bind and must be a EllaLixAdapter or the cast
        // throws.
        setAdapter(lazyContent.value as EllaLixAdapter)
        closeButton.setOnClickListener(ClickHandler(8, this@EllaLixFragment))
    }

    /**
     * scrollListener goes to recycler.f0 before super.onPause, and to recycler.j after
     * super.onResume. The safe calls skip both when no binding exists.
     */
    override fun onPause() {
        binding?.recycler?.f0(scrollListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.recycler?.j(scrollListener)
    }
}
