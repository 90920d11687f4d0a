/*
 * Inflates the TV channels layout and binds its three required children, failing with the resource
 * name of the first one that is missing.
 */
package tvchannels

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.norrivia.core.view.NorriviaTextView
import databinding.FragmentMatchDetailsTvChannelsBinding

object TvChannelsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailsTvChannelsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMatchDetailsTvChannelsBinding {
        // Always inflated detached; attachToRoot is honoured by adding the view by hand below.
        val view = inflater.inflate(2131558575, container, false)

        if (attachToRoot) {
            // Requires a non-null container whenever attachToRoot is true.
            container!!.addView(view)
        }

        // Id of the view currently being looked up, reported if it is missing.
        var missingId = 2131362594
        // Lookups run in order, and missingId is updated before each one, so the exception names
        // the first absent child.
        ViewBindings.findChildViewById<NorriviaTextView>(view, missingId)
            ?.let { dialogButtonView ->
                missingId = 2131364080
                ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    ?.let { list ->
                        missingId = 2131364853
                        ViewBindings.findChildViewById<NorriviaTextView>(view, missingId)
                            ?.let { titleTextView ->
                                return FragmentMatchDetailsTvChannelsBinding(view as LinearLayout, dialogButtonView, list, titleTextView)
                            }
                    }
            }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
