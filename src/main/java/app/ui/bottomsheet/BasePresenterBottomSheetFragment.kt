package app.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.BaseAdapter2
import analytics.AnalyticsModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrivia.core.contract.BasePresenterContract
import com.norrivia.core.contract.BaseView
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.list.CommonAdapterItem
import sheets.SheetHost
import timber.log.Timber

/**
 * Base of a bottom sheet drawn from a presenter: the sheet inflates its binding [B] with [inflater],
 * attaches itself as the view of the presenter that [createPresenter] gives and passes its
 * lifecycle on (restore, create, start, data load and resume, pause, stop, save, destroy). Once the
 * view exists [onViewBound] wires it; each [VM] that the presenter gives is drawn by [bind], and the
 * rows it gives go to the list's adapter ([setAdapter], [showItems]). The sheet is shown over the
 * screen that opened it (a dialog, which the navigation shows on top); [expandSheet] opens it fully,
 * and dismissing it ([onDismiss], [close]) takes it away. It is its presenter's [BaseView]: it keeps
 * the loading state ([isLoading]) and the screen-open data ([screenOpenData]) that the presenter reports.
 *
 * The generic form of the sheets, beside the first commit's [BaseBottomSheetFragment], whose
 * container binding is its own [BaseBottomSheetFragment.binding]: here [binding] is the screen's.
 */
abstract class BasePresenterBottomSheetFragment<B : ViewBinding, VM : Any>(
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : BottomSheetDialogFragment(), SheetHost, BaseView<BasePresenterContract> {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var binding: B? = null
        private set

    private val presenter: BasePresenterContract by lazy(LazyThreadSafetyMode.NONE) { createPresenter() }

    private var listAdapter: RecyclerView.Adapter<*>? = null

    /** Whether the presenter is loading the sheet's data. */
    var isLoading: Boolean = false
        private set

    /** The screen-open data that the presenter last reported; null before it reports any. */
    var screenOpenData: AnalyticsModel? = null
        private set

    abstract fun createPresenter(): BasePresenterContract

    /** Draws [viewModel] on the binding. */
    abstract fun B.bind(viewModel: VM)

    /** Wires the views of a new binding: listeners, adapters. */
    open fun B.onViewBound() {}

    /** Draws [viewModel] on the current binding; nothing while there is no view. */
    open fun bind(viewModel: VM) {
        binding?.bind(viewModel)
    }

    /** Sets [adapter] on the sheet's list: the first RecyclerView of its view. */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        listAdapter = adapter
        val recycler = binding?.root?.let { findList(it) } ?: return
        if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = adapter
    }

    /** Shows [items] as the rows of the list's adapter. */
    open fun showItems(items: List<CommonAdapterItem>) {
        (listAdapter as? BaseAdapter2<*>)?.submitItems(items, null)
    }

    override fun showLoading() {
        isLoading = true
    }

    override fun hideLoading() {
        isLoading = false
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    fun expandSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override val realClosable: Boolean
        get() = dialog?.isShowing == true

    override fun onDismiss() {
        close()
    }

    override fun close() {
        if (isAdded) dismissAllowingStateLoss()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter's view is this sheet: BasePresenter takes it through its generic attach.
        (presenter as? MenuListViewModelBase<Any>)?.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = this.inflater(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.onViewBound()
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
        }
        return null
    }
}
