package app.ui.parameters

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.T_2

/**
 * The parameter of a screen's view model: the args that the navigation handed to [fragment] (under
 * T_2.ARGS_KEY). [kind] names the screen (13: the challenges history's selection sheet,
 * midador.MidaDorScreen, whose args are a MidaDorArgsData).
 */
class ParametersProducer(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> Any {
    override fun invoke(): Any =
        checkNotNull(fragment.requireArguments().getParcelable<Parcelable>(T_2.ARGS_KEY)) {
            "No args for the screen of kind $kind"
        }
}
