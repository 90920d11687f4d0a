package parameters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2

/**
 * The Koin parameter of a screen's view model: the screen's args (its arguments' Parcelable under
 * T_2.ARGS_KEY, given to the fragment by its navigator). [kind] names the screen's call site (the
 * survey sheet's presenter 4, its view model 3). Throws when the fragment has no args.
 */
class ScreenParameters(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        @Suppress("DEPRECATION")
        return fragment.arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY)
            ?: error("Fragment args missing (parameters of kind $kind).")
    }
}
