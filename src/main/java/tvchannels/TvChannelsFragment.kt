/*
 * Shows a match's TV channels in a list, taking its presenter and adapter from Koin and drawing
 * the title and button text from each UI state.
 */
package tvchannels

import basefragment.ViewBindingFragment
import databinding.FragmentMatchDetailsTvChannelsBinding
import org.koin.android.ext.android.get
import tvchannelsadapter.ChannelsAdapter
import tvchannelsui.TvChannelsUiState
import extensions.hide
import texts.setTextOrGone

class TvChannelsFragment : ViewBindingFragment<FragmentMatchDetailsTvChannelsBinding>(TvChannelsBindingInflater), TvChannelsView {
    /**
     * Both are resolved from Koin on first access, not at construction.
     */
    private val presenter by lazy { get<TvChannelsPresenterContract>() }
    private val adapter by lazy { get<ChannelsAdapter>() }

    override fun FragmentMatchDetailsTvChannelsBinding.initViews() {
        val statsTosNoteTextView = dialogButtonView

        // Starts hidden; bindUiState later sets its text through setTextOrGone.
        statsTosNoteTextView.hide()
        statsTosNoteTextView.setOnClickListener { dismiss() }

        list.adapter = adapter
    }

    override fun FragmentMatchDetailsTvChannelsBinding.bindUiState(uiState: TvChannelsUiState) {
        titleTextView.setTextOrGone(uiState.titleTextView)
        dialogButtonView.setTextOrGone(uiState.dialogButtonView)
    }

    override fun providePresenter() = presenter
}
