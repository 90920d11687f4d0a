package app.stats.teamdetails

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * What a tennis player's stats page ([fragment], [TennisTeamDetailsFragment]) resolves from Koin, by
 * [index]: 20 its presenter ([TennisTeamDetailsPresenterImpl], a new one for each screen, with the
 * screen's [TeamDetailsArgsData]). The screen resolves it once (lazily).
 */
class TennisTeamDetailsResolver(private val fragment: Fragment, private val index: Int) : () -> TennisTeamDetailsPresenterImpl {

    override fun invoke(): TennisTeamDetailsPresenterImpl = when (index) {
        20 -> GlobalContext.get().get {
            parametersOf(fragment.requireArguments().getParcelable<TeamDetailsArgsData>(T_2.ARGS_KEY))
        }
        else -> throw IllegalArgumentException("The tennis player's stats page resolves nothing at index $index")
    }
}
