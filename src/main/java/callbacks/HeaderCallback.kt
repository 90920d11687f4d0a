package callbacks

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Gives the Koin parameters of a screen's presenter ([kind] picks them). Kind 24: the screen
 * arguments of [fragment] (under T_2.ARGS_KEY; missing ones throw), as the soccer player details
 * pager's presenter takes them.
 */
class HeaderCallback(private val fragment: Fragment, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        24 -> parametersOf(
            fragment.requireArguments().getParcelable<Parcelable>(T_2.ARGS_KEY)
                ?: throw IllegalStateException("Fragment args missing."),
        )
        else -> throw IllegalStateException("No parameters of kind $kind")
    }
}
