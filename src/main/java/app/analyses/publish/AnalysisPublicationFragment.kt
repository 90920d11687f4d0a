/*
 * Builds the publication screen's views in code and keeps them in one holder that lives only
 * between onCreateView and onDestroyView. Every state of the view model, and every edit of either
 * text field, goes through render, which redraws the whole form from that state and the fields'
 * current texts. The event choice is rebuilt from the state's events, and a pick goes back to the
 * view model through selectEvent. The publish button hands the raw texts to the view model, and
 * the screen leaves the back stack once the state says the analysis was published.
 */
package app.analyses.publish

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.norrivia.sport.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A plain added view (the first commit has none) of the publication of a user analysis
 * (TicketSocialScreenType.USER_ANALYSIS_PUBLICATION, the social ticket's "write an analysis"), over
 * [AnalysisPublicationViewModel]: the ticket's events that can still be analysed as a choice, a title and a text
 * field, and a publish button (enabled once an event is picked and both fields are written). Once published the
 * screen closes, back to the ticket; a failure shows its message and the texts stay.
 */
class AnalysisPublicationFragment : Fragment() {

    /**
     * Read lazily on first use, so the arguments must hold the ticket id (as set by of) before the
     * view model is first touched; without it this throws.
     */
    private val ticketId: String by lazy { requireNotNull(requireArguments().getString(TICKET_ID_KEY)) { "No ticket to analyse" } }
    private val viewModel: AnalysisPublicationViewModel by viewModel(ownerProducer = { this }) { parametersOf(ticketId) }

    /**
     * Null outside the view's lifetime, so a late state or text callback after onDestroyView
     * returns at once in render instead of touching dead views.
     */
    private var views: Views? = null

    private class Views(
        val loading: ProgressBar,
        val events: RadioGroup,
        val title: EditText,
        val body: EditText,
        val publish: Button,
        val message: TextView,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val shown = Views(
            loading = ProgressBar(context),
            events = RadioGroup(context),
            title = EditText(context).apply {
                hint = getString(R.string.analysis_publication_title_hint)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            },
            body = EditText(context).apply {
                hint = getString(R.string.analysis_publication_body_hint)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                minLines = 4
            },
            publish = Button(context).apply { text = getString(R.string.analysis_publication_publish) },
            message = TextView(context),
        )
        views = shown
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            addView(TextView(context).apply {
                text = getString(R.string.analysis_publication_event)
                textSize = 14f
            })
            addView(shown.loading)
            addView(shown.events)
            addView(shown.title)
            addView(shown.body)
            addView(shown.message)
            addView(shown.publish)
        }
        return ScrollView(context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val shown = views ?: return
        // Publish's enabled state depends on the fields' texts as well as on the state, so each
        // edit re-renders with the latest state; the other two callbacks are not needed.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = render(viewModel.uiState.value)
        }
        shown.title.addTextChangedListener(watcher)
        shown.body.addTextChangedListener(watcher)
        // The texts are sent untrimmed; the view model rejects blank ones and trims them before
        // publishing.
        shown.publish.setOnClickListener { viewModel.publish(shown.title.text.toString(), shown.body.text.toString()) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect(::render) }
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    private fun render(state: AnalysisPublicationState) {
        val shown = views ?: return
        // Leaving at once skips the rest of the render, since the fragment is on its way off the
        // back stack.
        if (state.published) {
            parentFragmentManager.popBackStack()
            return
        }
        // The mark shows in two cases: while the events load (events is null) and while a
        // publication is under way.
        shown.loading.visibility = if (state.events == null || state.isPublishing) View.VISIBLE else View.GONE
        val events = state.events.orEmpty()
        // Rebuilt only when the count changes, e.g. from 0 (loading) to 2 events, so a re-render
        // on each keystroke keeps the same buttons and their ids. The listener is cleared first so
        // removing and adding buttons does not report a pick.
        if (shown.events.childCount != events.size) {
            shown.events.setOnCheckedChangeListener(null)
            shown.events.removeAllViews()
            events.forEach { event ->
                shown.events.addView(RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    text = event.name
                    // The event id rides on the button's tag; both the check below and the
                    // listener map a button back to its event through it.
                    tag = event.eventId
                })
            }
        }
        // Finds the button of the state's picked event, which is the first event once they load;
        // with none picked nothing is checked.
        val checked = (0 until shown.events.childCount).map { shown.events.getChildAt(it) }.firstOrNull { it.tag == state.selectedEventId }
        // Checking only when it differs avoids a needless change callback; a repeated pick of the
        // same id leaves the state unchanged, as a StateFlow does not emit an equal value again.
        if (checked != null && shown.events.checkedRadioButtonId != checked.id) shown.events.check(checked.id)
        shown.events.setOnCheckedChangeListener { group, id -> group.findViewById<View>(id)?.tag?.let { viewModel.selectEvent(it as String) } }
        // A failure takes precedence over "no events". With an empty list, no buttons are shown,
        // this message appears, and publish stays disabled because no event is picked.
        shown.message.text = when {
            state.failed -> getString(R.string.analysis_publication_failed)
            state.events?.isEmpty() == true -> getString(R.string.analysis_publication_no_events)
            else -> ""
        }
        shown.message.visibility = if (shown.message.text.isEmpty()) View.GONE else View.VISIBLE
        // Mirrors the view model's own guard in publish, so the button is enabled only when that
        // call would proceed.
        shown.publish.isEnabled = state.selectedEventId != null && !state.isPublishing &&
            shown.title.text.isNotBlank() && shown.body.text.isNotBlank()
    }

    companion object {
        private const val TICKET_ID_KEY = "analysis_publication_ticket_id"

        /** The publication of an analysis of an event of the ticket [ticketId]. */
        fun of(ticketId: String): AnalysisPublicationFragment =
            AnalysisPublicationFragment().apply { arguments = bundleOf(TICKET_ID_KEY to ticketId) }
    }
}
