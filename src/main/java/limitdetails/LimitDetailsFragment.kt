package limitdetails

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import localization.LocalizationManager
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The details of one limit (UserScreenType.LIMIT_DETAILS, its args a [LimitDetailsArgs]): a plain
 * view of [LimitDetailsViewModel]: the kind and period, the active and pending amounts, an amount
 * field with its save and, for a pending limit, its cancel. A change that the back end takes
 * goes back to the limit list, which loads the limits again.
 */
class LimitDetailsFragment : Fragment() {

    val viewModel: LimitDetailsViewModel by lazy {
        appKoin().get<LimitDetailsViewModel> { parametersOf(arguments?.getSerializable(ARGS_KEY) as LimitDetailsArgs) }
    }

    private val viewSubscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val localization = appKoin().get<LocalizationManager>()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val title = TextView(context).apply { textSize = 18f }
        val period = TextView(context).apply { textSize = 16f }
        val active = TextView(context)
        val pending = TextView(context).apply { isVisible = false }
        val amount = EditText(context).apply {
            hint = localization.getString("label_responsible_game_limit_details_amount")
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        val save = Button(context).apply {
            text = localization.getString("label_responsible_game_limit_details_save")
            setOnClickListener { change(viewModel.save(amount.text.toString())) }
        }
        val cancel = Button(context).apply {
            text = localization.getString("label_responsible_game_limit_details_cancel")
            isVisible = false
            setOnClickListener { change(viewModel.cancelPending()) }
        }
        viewSubscriptions.add(
            viewModel.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screen ->
                    title.text = screen.title
                    period.text = screen.period
                    active.text = screen.active
                    pending.text = screen.pending
                    pending.isVisible = screen.pending != null
                    cancel.isVisible = screen.pending != null
                }, Timber.Forest::e),
        )
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            listOf(title, period, active, pending, amount, save, cancel).forEach(::addView)
        }
    }

    /** Sends a change; once the back end took it, back to the limit list. */
    private fun change(call: Single<Boolean>) {
        viewSubscriptions.add(
            call.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ done -> if (done && isAdded) parentFragmentManager.popBackStack() }, Timber.Forest::e),
        )
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARGS_KEY = "limit_details_args"

        /** The details of the limit of [args]. */
        fun newInstance(args: LimitDetailsArgs): LimitDetailsFragment = LimitDetailsFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, args) }
        }
    }
}
