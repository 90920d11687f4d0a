package app.chat.bind

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Gives the Koin parameters of a fragment's view model: the screen's arguments that the navigator
 * put under T_2.ARGS_KEY ([kind] names the screen: 9 the edit-profile dialog), or none when the fragment has none.
 */
class ChatBindingCallback(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> ParametersHolder {

    @Suppress("DEPRECATION")
    override fun invoke(): ParametersHolder {
        val args = fragment.arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY)
        return if (args != null) parametersOf(args) else parametersOf()
    }

    companion object {
        const val SCREEN_ARGS = 9
    }
}
