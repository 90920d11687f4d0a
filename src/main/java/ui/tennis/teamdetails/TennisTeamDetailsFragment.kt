/*
 * Fragment that shows tennis team details in the player-details layout and pager. Its presenter is
 * resolved from Koin and pushes each new TennisTeamDetailsUiState into bindUiState. Toggling the
 * favorite menu item writes straight through the presenter's use cases. The menu is refreshed only
 * when the presenter's favorites stream emits a new state, not by the tap itself.
 */
package ui.tennis.teamdetails

import android.view.MenuItem
import app.tennis.playerdetails.TennisPlayerDetailsPagerAdapter
import base.BaseViewBindingFragment
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentPlayerDetailsBinding
import com.norrivia.stats.feature.playerdetails.tennis.pager.model.TennisPlayerDetailsPageType
import disposables.addDisposable
import favoritemodel.FavoriteTeam
import fragments.hideEmptyScreen
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.rxCompletable
import model.TennisTeamDetailsUiState
import org.koin.android.ext.android.get

class TennisTeamDetailsFragment :
    BaseViewBindingFragment<FragmentPlayerDetailsBinding, TennisTeamDetailsUiState>(FragmentPlayerDetailsBinding::inflate),
    TennisTeamDetailsView {

    /**
     * Lazy, so the Koin lookup waits until the presenter is first needed.
     */
    private val presenterLazy = lazy { get<TennisTeamDetailsPresenter>() }

    override fun getPresenter() = presenterLazy.value

    override fun FragmentPlayerDetailsBinding.bindUiState(uiState: TennisTeamDetailsUiState) {
        bindUiStateInternal(uiState)
    }

    private fun FragmentPlayerDetailsBinding.bindUiStateInternal(uiState: TennisTeamDetailsUiState) {
        // Clears any error screen left by an earlier failed emission, so a later good state
        // recovers the screen.
        this@TennisTeamDetailsFragment.hideEmptyScreen()
        uiState.headerModel.let {
            header.bind(it)
            header.hideLoader()
        }

        // The menu may still be null before it is inflated, in which case the favorite item is not
        // updated for this state.
        menu?.findItem(R.id.action_favorite)?.let { item ->
            item.isVisible = true
            item.isChecked = uiState.isFavorite
            item.setIcon(if (item.isChecked) R.drawable.fan_heart_checked else R.drawable.fan_heart_unchecked)
        }
    }

    override fun FragmentPlayerDetailsBinding.setupLayout() {
        setLayout(R.menu.player_details)
    }

    override fun onMenuItemSelected(item: MenuItem) {
        if (item.itemId == R.id.action_favorite) {
            (presenterLazy.value as TennisTeamDetailsPresenterDefaultImpl).run {
                // isChecked holds the state before the tap: true means the team is already a
                // favorite, so it is removed.
                val isFavorite = item.isChecked

                // Tied to the presenter's compositeDisposable, so clearing the presenter cancels a
                // write that is still running.
                compositeDisposable.addDisposable(
                    rxCompletable {
                        if (isFavorite) {
                            removeTeamFromFavoritesUseCase.removeCompetitionById(argsData.teamInfo.teamId)
                        } else {
                            // A missing team name is stored as "" and a missing sport id as 0.
                            addTeamToFavoritesUseCase.insertCompetition(
                                FavoriteTeam(
                                    argsData.teamInfo.teamId,
                                    argsData.teamInfo.teamName ?: "",
                                    argsData.teamInfo.sportId ?: 0
                                )
                            )
                        }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe()
                )
            }
        } else {
            super.onMenuItemSelected(item)
        }
    }

    override fun createPagerAdapter() =
        TennisPlayerDetailsPagerAdapter(this, navigationProvider())

    companion object {

        const val DEFAULT_INDEX = 0
    }

    fun selectTab(tabType: TennisPlayerDetailsPageType) {
        // Returns without changing anything when there is no state yet or no page has this type.
        // Otherwise the matching page is passed to showPage.
        val position = currentUiState?.pages?.firstOrNull { it.pageType == tabType } ?: return
        showPage(position, true)
    }
}
