package basefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norrivia.core.contract.MenuListViewModelBase
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import tvchannelsadapter.ChannelsAdapter
import tvchannelsui.TvChannelsUiState

/**
 * The base of a match's TV channels dialog (tvchannels.TvChannelsFragment, its one screen): a dialog over the view
 * binding [B] that [bindingInflater] makes, whose presenter ([providePresenter]) drives it as the dialog's view
 * (tvchannels.TvChannelsView): the texts of a [TvChannelsUiState] given to [bind] are drawn by [bindUiState], the
 * channel rows given to [updateListData] go to the [ChannelsAdapter] of the binding's list. The dialog is an
 * [AndroidScopeComponent]: what it gets from Koin is made in its own scope, whose source is the dialog (its args).
 * The view's lifecycle drives the presenter (attach and create once the binding is made, then start, resume,
 * pause and stop).
 */
abstract class ViewBindingFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : DialogFragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: B? = null
        private set

    /** Sets the views up once the binding is made. */
    abstract fun B.initViews()

    /** Draws the dialog's texts. */
    abstract fun B.bindUiState(uiState: TvChannelsUiState)

    /** The dialog's presenter. */
    abstract fun providePresenter(): MenuListViewModelBase<*>

    @Suppress("UNCHECKED_CAST")
    private val presenter: MenuListViewModelBase<Any>
        get() = providePresenter() as MenuListViewModelBase<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        binding.initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.create()
        presenter.onViewInitialized()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    /** Draws [uiState] (while the view is there). */
    fun bind(uiState: TvChannelsUiState) {
        viewBinding?.bindUiState(uiState)
    }

    /** Shows [items] in the binding's list (its [ChannelsAdapter]). */
    fun updateListData(items: List<*>) {
        val root = viewBinding?.root ?: return
        (findList(root)?.adapter as? ChannelsAdapter)?.submit(items)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        return null
    }
}
