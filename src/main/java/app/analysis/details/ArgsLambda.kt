/*
 * Acts as a no-argument callback for the details fragment, with its action chosen by the case
 * number: 0 sends RetryAction to the view model, and any other value builds the view model's
 * parameters.
 */
package app.analysis.details

import android.os.Parcelable
import com.launchdarkly.sdk.android.T_2
import action.RetryAction
import statsmapper.CollectionUtils

// Case 0 retries in the view model; any other case builds the view model's parameters.
internal class ArgsLambda(
    private val case: Int,
    private val obj: UserAnalysisDetailsFragment,
) : () -> Any {
    override fun invoke(): Any {
        when (case) {
            0 -> {
                obj.getViewModel().onAction(RetryAction)
                return Unit
            }

            else -> {
                // Reads the fragment's "args_data" parcelable and fails fast if the fragment was
                // created without it.
                val stringHolder = obj.arguments?.getParcelable<Parcelable>("args_data")
                    ?: throw IllegalStateException("Fragment args missing.")
                return CollectionUtils.parametersOf(
                    arrayOf(
                        stringHolder,
                        T_2.i2(obj)
                    )
                )
            }
        }
    }
}
