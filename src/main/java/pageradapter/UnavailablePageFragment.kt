package pageradapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrivia.core.view.empty.EmptyScreenView
import emptystate.EmptyStateUiModel
import localization.LocalizationManager
import org.koin.android.ext.android.get

/**
 * A page of the soccer player details pager whose screen the app's navigation can't build yet
 * (the first commit has no fragment for the player's overview and stats pages): the pager's empty
 * state ("No data") in its place, so the other pages and the header still show.
 */
class UnavailablePageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localizationManager: LocalizationManager = get()
        return EmptyScreenView(requireContext()).apply {
            setState(
                EmptyStateUiModel(
                    title = localizationManager.getString("stats.empty_state.no_data_title"),
                    description = localizationManager.getString("stats.empty_state.no_data_description"),
                ),
                null,
            )
            show()
        }
    }
}
