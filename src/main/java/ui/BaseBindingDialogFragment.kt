package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import inflation.InflaterFunction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mvp.TextJoiner
import presenter.BasePresenter
import presentation.ViewState

/**
 * A dialog whose view is a binding made by [inflater] and whose content comes from a
 * [BasePresenter]: [applyBindingDefaults] runs once the view exists, [bindState] for every state
 * of the presenter and [onEvent] for each of its events, while the view exists.
 */
abstract class BaseBindingDialogFragment<B : ViewBinding>(
    private val inflater: InflaterFunction,
) : DialogFragment() {

    var binding: B? = null
        private set

    private val viewDisposables = CompositeDisposable()

    /** The presenter of this dialog; called once, on first use. */
    abstract fun createPresenter(): BasePresenter

    private var presenter: BasePresenter? = null

    fun requirePresenter(): BasePresenter = presenter ?: createPresenter().also { presenter = it }

    /** Sets up the views once, before the first state. */
    open fun applyBindingDefaults(binding: B) {}

    /** Shows [state] in [binding]. */
    abstract fun bindState(binding: B, state: ViewState)

    /** Reacts to a one-off event of the presenter. */
    open fun onEvent(event: TextJoiner) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding = this.inflater.invoke(inflater, container, false) as B
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        applyBindingDefaults(viewBinding)
        val presenter = requirePresenter()
        viewDisposables.add(
            presenter.states.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
                binding?.let { bindState(it, state) }
            }
        )
        viewDisposables.add(
            presenter.events.observeOn(AndroidSchedulers.mainThread()).subscribe { event -> onEvent(event) }
        )
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        binding = null
        super.onDestroyView()
    }
}
