/*
 * Shows the licence screen in a view tree built in code. Its content comes from a
 * NapoleonLicensePresenter that is kept as a ViewModel and created through Koin with the
 * fragment's args. While the view is at least started, the presenter's screens flow is drawn into
 * the title, rows and preferences views. Its actions flow opens screens or closes the dialog.
 * Every tap goes back to the presenter through onAction, and the presenter's next state redraws
 * the screen.
 */
package napoleon

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.error.serial.appKoin
import app.ui.text.AllOnCourtFilterMapper
import app.ui.text.ChatMessageActions
import app.ui.text.NapoleonLicenseAction
import app.ui.text.NapoleonLicensePresenter
import app.ui.text.NapoleonLicenseScreen
import app.ui.text.NapoleonLicenseShowScreen
import app.ui.text.TournamentSectionData
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import common.ActionNone
import dialog.DialogFragmentBase
import kotlinx.coroutines.launch
import navigation.NavigateAction
import org.koin.core.parameter.parametersOf
import text.spans.ClickableTextSpan

/**
 * The licence dialog of the NAPOLEON country (UserDialogScreenType.NAPOLEON_LICENSE_DIALOG, args
 * [NapoleonLicenceArgsData] under [DialogFragmentBase.ARGS_DATA]): one check row per licence, the
 * link to the licence preferences page and the submit button. It shows the parts of
 * [NapoleonLicensePresenter] and hands it the player's actions; the presenter's ActionNone (after
 * the submit) closes it.
 */
open class NapoleonLicenseDialogFragment : DialogFragment(), NapoleonLicenseScreen {

    /**
     * Lazy, so the provider is first reached in onCreate, after the arguments are set. The factory
     * runs only when this fragment's ViewModelStore holds no presenter yet, so a recreated dialog
     * gets the same instance with the args of its first creation.
     */
    private val presenter: NapoleonLicensePresenter by lazy {
        ViewModelProvider(this, PresenterFactory(argsData()))[NapoleonLicensePresenter::class.java]
    }

    /**
     * These views are held only from onCreateView to onDestroyView. The render code reaches them
     * with ?., so an update that arrives without a view is dropped.
     */
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var rowsView: LinearLayout? = null
    private var preferencesView: TextView? = null
    private var submitButton: Button? = null

    fun requirePresenter(): Any = presenter

    override fun getPresenter(): Any? = presenter

    /**
     * Throws when the arguments carry no args under ARGS_DATA, as with a dialog created without
     * newInstance.
     */
    @Suppress("DEPRECATION")
    private fun argsData(): NapoleonLicenceArgsData =
        requireArguments().getParcelable<NapoleonLicenceArgsData>(DialogFragmentBase.ARGS_DATA)
            ?: throw IllegalStateException("The licence dialog needs its NapoleonLicenceArgsData")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter outlives a recreated dialog (a ViewModel), so it starts once.
        if (savedInstanceState == null) presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp in pixels: at density 2.0 this is 48 px on every side.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        titleView = TextView(context).also { content.addView(it) }
        descriptionView = TextView(context).also { content.addView(it) }
        rowsView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { content.addView(it) }
        // LinkMovementMethod lets the ClickableTextSpans in the description take taps. The view
        // stays hidden until a preferences part is rendered.
        preferencesView = TextView(context).apply {
            movementMethod = LinkMovementMethod.getInstance()
            visibility = View.GONE
        }.also { content.addView(it) }
        submitButton = Button(context).apply {
            // The submit sends AllOnCourtFilterMapper, the value that ConfirmLicenseAction gives.
            setOnClickListener { presenter.onAction(AllOnCourtFilterMapper) }
        }.also { content.addView(it) }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels both collectors when the view drops below STARTED and starts
        // them again on return. The two inner launches let screens and actions be collected side
        // by side.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { presenter.screens.collect { render(it) } }
                launch { presenter.actions.collect { onPresenterAction(it) } }
            }
        }
    }

    override fun onDestroyView() {
        titleView = null
        descriptionView = null
        rowsView = null
        preferencesView = null
        submitButton = null
        super.onDestroyView()
    }

    /**
     * The parts are keyed by their class and each one is optional. A part that is missing leaves
     * its views as they were.
     */
    private fun render(parts: Map<Class<*>, Any>) {
        (parts[NapoleonLicenseShowScreen::class.java] as NapoleonLicenseShowScreen?)?.let { showLicences(it) }
        (parts[TournamentSectionData::class.java] as TournamentSectionData?)?.let { showPreferences(it) }
    }

    private fun showLicences(screen: NapoleonLicenseShowScreen) {
        val event = screen.event
        titleView?.text = event.title
        descriptionView?.text = event.description
        submitButton?.text = event.buttonText
        // Without the rows view only the texts above are set.
        val rows = rowsView ?: return
        // Each render rebuilds the rows, so a new state never adds duplicate rows.
        rows.removeAllViews()
        for (item in event.items) {
            rows.addView(
                CheckBox(rows.context).apply {
                    text = item.title
                    isChecked = item.isChecked
                    alpha = item.alpha
                    // A click sends the row's check change; the presenter's state then re-renders
                    // the rows.
                    setOnClickListener { presenter.onAction(NapoleonLicenseAction(item.actionData)) }
                },
            )
            // The restriction label is a separate line under its check box, present only when the
            // label is not null.
            item.restrictionLabel?.let { label -> rows.addView(TextView(rows.context).apply { text = label }) }
        }
    }

    private fun showPreferences(section: TournamentSectionData) {
        val event = section.event
        val description = event.description
        // The link part of the description opens the preferences page in the in-app browser.
        if (description is Spanned) {
            // Every ClickableTextSpan over the whole text gets the same listener, and each render
            // sets it again.
            description.getSpans(0, description.length, ClickableTextSpan::class.java).forEach { span ->
                span.clickListener = { presenter.onAction(ChatMessageActions(event.browserArgs)) }
            }
        }
        preferencesView?.apply {
            text = description
            visibility = View.VISIBLE
        }
    }

    /**
     * Any other action is ignored. Dismissing with state loss allowed lets the dialog close even
     * after its state was saved.
     */
    private fun onPresenterAction(action: Any) {
        when (action) {
            is NavigateAction -> appKoin().get<NavigationProvider>()
                .navigate(activity, action.screenType, action.argsData, false)
            is ActionNone -> dismissAllowingStateLoss()
        }
    }

    /**
     * Ignores modelClass and always returns the Koin presenter built with args, cast without a
     * check.
     */
    private class PresenterFactory(private val args: NapoleonLicenceArgsData) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            appKoin().get<NapoleonLicensePresenter> { parametersOf(args) } as T
    }

    companion object {
        /** The dialog for [args]. */
        @JvmStatic
        fun newInstance(args: NapoleonLicenceArgsData): NapoleonLicenseDialogFragment =
            NapoleonLicenseDialogFragment().apply {
                // The args go under ARGS_DATA, the key that argsData reads.
                arguments = Bundle().apply { putParcelable(DialogFragmentBase.ARGS_DATA, args) }
            }
    }
}
