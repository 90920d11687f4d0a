/*
 * A fragment that inflates the favorites page through FavoritesPageBindingInflater. It lazily
 * creates its presenter and competition adapter, and attaches the adapter when the views are
 * bound.
 */
package app.flow.contract

import fragment.BaseFragment
import favorites.competitions.FavoritesCompetitionAdapter
import app.lambda.Initializer
import app.presentation.ScreenPresenter
import com.norrivia.menu.databinding.FragmentFavoritesPageBinding

class FavoritesFragment() : BaseFragment<FragmentFavoritesPageBinding>(FavoritesPageBindingInflater), FlowContractB {
    /**
     * Both delegates are built on first access, not when the fragment is constructed.
     */
    private val presenter: FlowContractA by lazy(Initializer(this, 18))
    private val adapter: FavoritesCompetitionAdapter by lazy(Initializer(this, 19))

    override fun providePresenter(): ScreenPresenter = presenter

    override fun FragmentFavoritesPageBinding.bindViews() {
        attachAdapter(adapter)
    }
}
