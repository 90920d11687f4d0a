package parameters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters of a fragment's view model: the screen's args (its arguments' Parcelable
 * under T_2.ARGS_KEY, given to the fragment by its navigator). [kind] names the screen; 3 is the
 * game search, whose args default to no search phrase.
 */
class ParametersProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        @Suppress("DEPRECATION")
        val args = fragment.arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY)
        return when (kind) {
            GAME_SEARCH -> parametersOf(
                args as? com.norrivia.casino.feature.search.model.SearchArgsData
                    ?: com.norrivia.casino.feature.search.model.SearchArgsData(),
            )
            else -> if (args != null) parametersOf(args) else parametersOf()
        }
    }

    companion object {
        const val GAME_SEARCH = 3
    }
}
