package betshop.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.session.UserManagerImpl
import betshop.BetshopMapItem
import betshop.withdraw.BetshopWithdrawMapper
import com.norrivia.sport.R
import com.norrivia.user.data.model.WithdrawBetshop
import com.norrivia.user.feature.betshop.model.BetshopMapArgsData
import events.WithdrawEventBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import localization.LocalizationManager
import maps.MarkerIcon
import org.koin.android.ext.android.get
import ticket.details.TicketDetailsDispatchLambda
import timber.log.Timber

/**
 * The betshop map (UserScreenType.BETSHOP_MAP: the menu's betshops row, the "find a betshop" of the
 * pay-in-shop ticket dialog, the withdrawal's betshop picker with [BetshopMapArgsData]). A plain added
 * view (the first commit has neither the screen nor its presenter; the map itself is Google's service,
 * not drawn here): the betshops of the back end (getClubs, [UserManagerImpl.fetchBetshops]) as rows,
 * each with the map's marker icon that the first commit's [BetshopMarkerFactory] makes
 * (TicketDetailsDispatchLambda kind 14), its name and address. Opened for a withdrawal, a row's "withdraw in
 * this shop" (the first commit's [BetshopWithdrawMapper] label, kind 13) hands the betshop to the
 * withdrawal ([WithdrawEventBus.betshopUpdates]) and closes the map.
 */
class BetshopMapFragment : Fragment() {

    private val argsData: BetshopMapArgsData? by lazy { arguments?.getParcelable<BetshopMapArgsData>(ARGS_KEY) }

    private val viewSubscriptions = CompositeDisposable()

    /** The betshops' rows, once they loaded. */
    var list: LinearLayout? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list = rows
        val title = TextView(context).apply {
            textSize = 18f
            setText(R.string.betshop_map_title)
        }
        rows.addView(title)
        val marker = TicketDetailsDispatchLambda(MARKER_ICON, BetshopMarkerFactory(context)).invoke() as MarkerIcon
        viewSubscriptions.add(
            get<UserManagerImpl>().fetchBetshops()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ betshops ->
                    if (betshops.isEmpty()) {
                        rows.addView(TextView(context).apply { setText(R.string.betshop_map_empty) })
                    }
                    betshops.forEach { rows.addView(row(it, marker)) }
                }, { error ->
                    Timber.e(error)
                    rows.addView(TextView(context).apply { setText(R.string.betshop_map_error) })
                }),
        )
        return ScrollView(context).apply { addView(rows) }
    }

    /** A betshop's row: its marker, name and address, and for a withdrawal the button that picks it. */
    private fun row(betshop: WithdrawBetshop, marker: MarkerIcon): View {
        val context = requireContext()
        val padding = (8 * resources.displayMetrics.density).toInt()
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { textSize = 16f; text = betshop.name.orEmpty() })
            addView(TextView(context).apply { text = betshop.address.orEmpty() })
        }
        val type = argsData?.type
        if (type != null) {
            val label = TicketDetailsDispatchLambda(WITHDRAW_LABEL, BetshopWithdrawMapper(get<LocalizationManager>())).invoke() as CharSequence
            texts.addView(Button(context).apply {
                text = label
                setOnClickListener {
                    WithdrawEventBus.betshopUpdates.onNext(BetshopMapItem(betshop, type))
                    parentFragmentManager.popBackStack()
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ImageView(context).apply { setImageBitmap(marker.bitmap) })
            addView(texts)
        }
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        list = null
        super.onDestroyView()
    }

    companion object {
        const val ARGS_KEY = "betshop_map_args"

        /** TicketDetailsDispatchLambda's kind of the betshop marker's icon. */
        private const val MARKER_ICON = 14

        /** TicketDetailsDispatchLambda's kind of the "withdraw in this shop" label. */
        private const val WITHDRAW_LABEL = 13

        fun newInstance(args: BetshopMapArgsData?): BetshopMapFragment = BetshopMapFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
        }
    }
}
