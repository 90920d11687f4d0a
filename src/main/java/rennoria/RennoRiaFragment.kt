/*
 * Hosts a tabbed pager of social videos with a back-arrow toolbar. The view model and the page
 * adapter are both built from the same fragment arguments. ShowSwipeHint events put the event's
 * message on an overlay and show it. On attach and detach, the fragment asks the hosting activity,
 * when it is a NavigationOwner, to reset or clear its bottom translation.
 */
package rennoria

import adapters.FragmentStateAdapterBase
import android.content.Context

import app.pages.BaseTabbedPagesFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.norrivia.sport.R
import social.video.player.ShowSwipeHint
import viewbinding.FragmentRennoRiaBinding
import viewutils.showView

class RennoRiaFragment :
    BaseTabbedPagesFragment<FragmentRennoRiaBinding>(RennoRiaBindingInflater) {

    private val pagerViewModel by viewModel<RennoRiaViewModel> {
        // The view model is created on first access with the fragment's args data as its
        // parameter.
        parametersOf(requireArgsData())
    }

    override fun FragmentRennoRiaBinding.onViewBound() {
        setupToolbar(iconRes = R.drawable.ic_arrow_back)
    }

    override fun provideViewModel(): RennoRiaViewModel {
        return pagerViewModel
    }

    override fun onEvent(event: RennoRiaEvent) {
        super.onEvent(event)
        when (event) {
            is ShowSwipeHint -> {
                // When binding is null, the overlay is not shown, but SwipeHintDismissed is still
                // sent.
                binding?.run {
                    swipeHintText.text = event.message
                    swipeHintView.showView()
                    // Returning false means the listener consumes no touch, so the overlay's
                    // normal touch handling still runs.
                    swipeHintView.setOnTouchListener { _, _ ->
                        false
                    }
                }
                // This is sent right after showing the hint, so the view model records that the
                // hint should not be displayed again.
                pagerViewModel.onAction(SwipeHintDismissed)
            }
            else -> Unit
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? NavigationOwner)?.resetBottomTranslation()
    }

    override fun onDetach() {
        (activity as? NavigationOwner)?.clearBottomTranslation()
        super.onDetach()
    }

    override fun createPagerAdapter(): FragmentStateAdapterBase {
        return RennoRiaAdapter(this, requireArgsData())
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
