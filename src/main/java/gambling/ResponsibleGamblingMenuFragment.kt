/*
 * Builds the responsible-gambling menu in code: a link-capable header text, then one tappable row
 * per limit kind from the presenter. The header fills in once the presenter's header load emits,
 * with its website and phone parts wired back to the presenter. The presenter holds this screen as
 * its view only between onStart and onStop, so its navigation and dialling reach the fragment only
 * while it is started.
 */
package gambling

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.util.setSpanActions
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The responsible-gambling menu (UserScreenType.RESPONSIBLE_GAMBLING): a plain view (the first
 * commit has none) of [ResponsibleGamblingMenuPresenter]: the first commit's HomePelteTroViewModel
 * on top (its help text, whose website and phone parts are links) and a text row for each kind
 * of limit, which opens its limit list.
 */
class ResponsibleGamblingMenuFragment : Fragment(), ResponsibleGamblingMenuView {

    val presenter: ResponsibleGamblingMenuPresenter by lazy { appKoin().get() }

    /**
     * Holds only the header load; it is cleared in onDestroyView so that a recreated view can add
     * a new load.
     */
    private val viewSubscriptions = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels; for example, a density of 2.0 gives 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val header = TextView(context).apply {
            textSize = 14f
            // Without this movement method, the span actions set on the header text would not
            // receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            setPadding(padding, padding, padding, padding)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
        }
        // Rows are built at once, one per entry the presenter gives; a tap passes the row, whose
        // type the presenter navigates with.
        presenter.limitRows().forEach { row ->
            root.addView(TextView(context).apply {
                textSize = 16f
                text = row.title
                setPadding(padding, padding, padding, padding)
                setOnClickListener { presenter.onLimitRowClicked(row) }
            })
        }
        // Views are touched in the callback, so results are moved to the main thread; an error is
        // only logged and leaves the header empty.
        viewSubscriptions.add(
            presenter.loadHeader()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel ->
                    header.text = viewModel.textLabel.apply {
                        setSpanActions(
                            viewModel.pelteTroWebClickAction to { presenter.onWebsiteClicked(viewModel) },
                            viewModel.pelteTroPhoneClickAction to { presenter.onPhoneClicked(viewModel) },
                        )
                    }
                }, Timber.Forest::e),
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        presenter.view = this
    }

    override fun onStop() {
        presenter.view = null
        super.onStop()
    }

    override fun onDestroyView() {
        // Disposes a still-pending header load so that it cannot write into the header of a
        // destroyed view.
        viewSubscriptions.clear()
        super.onDestroyView()
    }

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screen, args, false)
    }

    override fun dial(phoneNumber: String) {
        try {
            // ACTION_DIAL only opens the dialler on the number; when no app handles it, the
            // exception is logged instead of crashing.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
        } catch (e: android.content.ActivityNotFoundException) {
            Timber.w(e, "No dialler for the help phone")
        }
    }
}
