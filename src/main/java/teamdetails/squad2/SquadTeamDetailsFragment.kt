/*
 * Shows a team's squad list. It inflates through the squad inflater and installs a content binder
 * whose filter and player callbacks become actions for the view model. That same view model is
 * handed to the base class through provideViewModel.
 */
package teamdetails.squad2

import com.norrivia.stats.feature.databinding.FragmentSquadTeamDetailsBinding
import fragment.BaseScreenFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import squadlist.SquadContentBinder
import baseviewmodel.BaseViewModel

internal class SquadTeamDetailsFragment :
    BaseScreenFragment<FragmentSquadTeamDetailsBinding, TeamDetailsSquadUiState, TeamDetailsSquadAction>(
        SquadTeamDetailsBindingInflater
    ) {
    /**
     * Koin view model scoped to this fragment and built with argsData as its parameter; it is
     * created on first access.
     */
    private val viewModel by viewModel<TeamDetailsSquadViewModel>(ownerProducer = { this }) { parametersOf(argsData) }

    override fun initViews() {
        super.initViews()
        // Each click is wrapped in an action and passed to onAction, which then either changes the
        // filter state or navigates.
        setContentBinder(
            SquadContentBinder(
                filterClickListener = { sectionId, filterId ->
                    viewModel.onAction(
                        OnFilterClicked(
                            sectionId = sectionId,
                            filterId = filterId,
                        )
                    )
                },
                teamPlayerClickListener = {
                    viewModel.onAction(
                        OnTeamPlayerClicked(
                            playerDetailsArgsData = it,
                        )
                    )
                },
            )
        )
    }

    override fun provideViewModel(): BaseViewModel<TeamDetailsSquadUiState, TeamDetailsSquadAction> = viewModel
}
