/*
 * Shows the activity list screen: the fragment inflates through
 * TennisPlayerActivityBindingInflater, resolves its presenter lazily and gives the recycler view
 * an adapter built with that presenter.
 */
package details

import app.table.ui.CompetitionStateAction
import android.os.Bundle
import com.norrivia.core.contract.MenuListViewModelBase
import fragment.BaseFragment
import lazyinit.LazyFactory
import valreto.ComponentResolver
import velbero.TennisPlayerActivityAdapter
import ui.binding.FragmentTennisPlayerActivityBinding

class TennisPlayerActivityFragment : BaseFragment<FragmentTennisPlayerActivityBinding>(TennisPlayerActivityBindingInflater),
    ScreenView {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Assigned in onCreate, which must run before bindViewBinding reads it; any earlier access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TennisPlayerActivityAdapter

    val presenter = LazyFactory.create(ComponentResolver(this, 16))

    override fun providePresenter(): MenuListViewModelBase<*> {
        return presenter.value as ScreenPresenter
    }

    override fun FragmentTennisPlayerActivityBinding.bindViewBinding() {
        recyclerView.setAdapter(adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = TennisPlayerActivityAdapter(
            presenter.value as ScreenPresenter,
            CompetitionStateAction(26, this)
        )
    }
}
