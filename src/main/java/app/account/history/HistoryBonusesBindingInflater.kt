/*
 * Inflates the history bonuses layout and builds its binding, checking that each required child
 * view is present before returning it.
 */
package app.account.history

import inflater.InflaterFunction
import com.norrivia.user.feature_account.R
import databinding.FragmentHistoryBonusesBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.NorriviaLoadingContainer
import com.norrivia.core.view.empty.EmptyScreenView

object HistoryBonusesBindingInflater : InflaterFunction<FragmentHistoryBonusesBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentHistoryBonusesBinding {
        // The layout is inflated with attachToRoot false and added by hand afterwards. When
        // attaching, parent must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.fragment_history_bonuses, parent, false)
        if (attachToRoot) parent!!.addView(view)
        // Holds the id being looked up, so the failure message names the first view that is
        // missing.
        var id: Int
        id = R.id.emptyScreen
        val emptyScreenView = com.bumptech.glide.c_2.C(view, id) as EmptyScreenView?
        if (emptyScreenView != null) {
            id = R.id.loadingContainer
            val loadingContainer = com.bumptech.glide.c_2.C(view, id) as NorriviaLoadingContainer?
            if (loadingContainer != null) {
                id = R.id.recyclerView
                val recyclerView = com.bumptech.glide.c_2.C(view, id) as RecyclerView?
                if (recyclerView != null) {
                    // Only the root and the recycler view are kept. The empty screen and loading
                    // container are looked up just to confirm they exist.
                    return FragmentHistoryBonusesBinding(
                        view as FrameLayout,
                        recyclerView
                    )
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing loadingContainer leaves id
        // at R.id.loadingContainer, and that resource name goes into the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
