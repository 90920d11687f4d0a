/*
 * Hosts the suggested-friends list. It gets the view model from a ViewModelProvider scoped to this
 * fragment and builds the list adapter around it. On each state change it shows the title for
 * AppBar states and ignores all others.
 */
package app.friends.suggested

import androidx.lifecycle.ViewModelProvider
import app.friends.suggested.adapter.ZalroTroAdapter
import com.norrivia.social.feature.databinding.FragmentZalroTroBinding
import kotlin.LazyThreadSafetyMode
import ui.fragment.BaseFragment

class ZalroTroFragment : BaseFragment<FragmentZalroTroBinding, ZalroTroContract.ViewState>(ZalroTroBindingFactory) {

    /**
     * NONE skips locking, so the first access must come from a single thread.
     */
    override val presenter: ZalroTroViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ZalroTroViewModel::class.java]
    }

    private val adapter by lazy { ZalroTroAdapter(presenter) }

    override fun FragmentZalroTroBinding.onViewBound() {
        setupRecyclerView(adapter)
    }

    override fun FragmentZalroTroBinding.onStateChanged(state: ZalroTroContract.ViewState) {
        when (state) {
            is AppBar -> showTitle(state.title)
            else -> Unit
        }
    }
}
