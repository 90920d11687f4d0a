/*
 * Displays the pre-match sport events screen: a pull-to-filter event list, a horizontal popular
 * list, and an empty state with previous-day and next-day navigation. The presenter, adapters and
 * view provider are created lazily through factory functions, and the popular adapter is exposed
 * to the presenter-side handlers. Views are reached through the nullable binding, so the getters
 * return null and UI updates are skipped when there is no binding.
 */
package offer.sport.prematch

import android.view.View
import base.BaseBindingFragment
import com.norrivia.core.view.filter.FloatingFilterView
import com.norrivia.core.view.filter.PullFilterRecyclerView
import com.norrivia.offer.feature.R
import com.norrivia.offer.feature.databinding.FragmentSportEventsBinding
import com.norrivia.offer.feature.sport.events.model.ScrollItemInfo
import com.norrivia.offer.feature.sport.events.model.SportEventsEmptyScreenUiModel
import common.ListAdapterFactory
import imageutils.setImageResourceDrawable
import emptystate.EmptyStateUiModel
import eventlist.SportEventsListAdapter
import popular.PopularSuperBetsAdapter
import presenters.PresenterFactory
import textutils.setEndDrawable
import textutils.setStartDrawable
import texts.setTextOrGone
import textviews.setTextOrHide
import viewutils.disable
import viewutils.hideGone
import viewutils.showView

internal class SportEventsFragment :
    BaseBindingFragment<FragmentSportEventsBinding, SportEventsContract>(
        SportEventsBindingInflater
    ), SportEventsView {

    /**
     * The number 29 is passed through to PresenterFactory, and getPresenter casts the lazily
     * created value to SportEventsContract.
     */
    private val sportEventsPresenter by lazy(PresenterFactory(this, 29))

    /**
     * Left public because the presenter's UI-state handler submits popular items through it, and
     * it resolves DependencyFactory index 0, a PopularSuperBetsAdapter.
     */
    val popularAdapter by lazy(DependencyFactory(this, 0))
    private val sportViewModel by lazy(DependencyFactory(this, 1))

    /**
     * Cast to SportEventsListAdapter when it is assigned in onBindingInflated, so the factory must
     * produce that type.
     */
    private val recyclerAdapter by lazy(ListAdapterFactory(21, this))

    /**
     * The value -1 means the width is unknown, and scrollToItem centers by bounds only while the
     * width is positive.
     */
    private var screenWidth: Int = -1

    override fun FragmentSportEventsBinding.onBindingInflated() {
        // The qualified name reads the fragment's recyclerView getter, which goes through binding
        // rather than through this receiver.
        this@SportEventsFragment.recyclerView?.adapter = recyclerAdapter as SportEventsListAdapter
        // Falls back to -1 when there is no context, which turns off bounds-based centering.
        screenWidth = context?.resources?.displayMetrics?.widthPixels ?: -1

        popularRecyclerView.apply {
            adapter = popularAdapter as PopularSuperBetsAdapter
            // With no item animator, resubmitted popular items change without RecyclerView
            // animations.
            itemAnimator = null
        }
    }

    override val topFilterView: FloatingFilterView?
        get() = binding?.filterView2

    override val recyclerView: PullFilterRecyclerView?
        get() = binding?.recyclerView

    override val bottomFilterView: FloatingFilterView?
        get() = binding?.filterView1

    override fun getPresenter(): SportEventsContract {
        return sportEventsPresenter as SportEventsContract
    }

    // Centers the item when its bounds and the screen width are known, otherwise scrolls to its position.
    fun scrollToItem(itemInfo: ScrollItemInfo) {
        binding?.popularRecyclerView?.run {
            // For bounds with left 300 and width 200 and a screenWidth of 1080, the item center
            // 400 minus half the screen 540 gives an offset of -140, a scroll of 140 pixels to the
            // left.
            itemInfo.bounds?.takeIf { screenWidth > 0 }?.also { bounds ->
                val offset = (bounds.left + bounds.width / 2).toInt() - screenWidth / 2
                postDelayed({
                    smoothScrollBy(offset, 0)
                }, 100)

                // Returns from scrollToItem itself, since run and also are inline, so only one of
                // the two delayed scrolls is posted.
                return
            }

            // Reached when bounds are null or the width is unknown, and it uses the same 100 ms
            // delay.
            postDelayed({
                smoothScrollToPosition(itemInfo.position)
            }, 100)
        }
    }

    override fun showEmptyScreen(
        emptyScreenViewModel: EmptyStateUiModel,
    ) {
        // Loading and the list are turned off first for any EmptyStateUiModel, even one that this
        // method does not render.
        setLoading(false)
        setListVisible(false)
        when (emptyScreenViewModel) {
            is SportEventsEmptyScreenUiModel -> binding?.emptyScreen?.run {
                emptyScreenDescription.setTextOrGone(emptyScreenViewModel.title)
                emptyScreenImage.setImageResourceDrawable(emptyScreenViewModel.drawable)

                val previousDay = emptyScreenViewModel.previousDayNavigation
                if (previousDay != null) {
                    emptyScreenPreviousDayDescription.gravity = previousDay.gravity
                    emptyScreenPreviousDayDescription.setTextOrHide(previousDay.text)
                    emptyScreenPreviousDayDescription.setStartDrawable(
                        previousDay.direction,
                        R.dimen.public_navigation_day_icon_size
                    )
                    // Without an action, the label can still show its text but is disabled and
                    // gets no new listener.
                    if (previousDay.action != null) {
                        emptyScreenPreviousDayDescription.isEnabled = true
                        emptyScreenPreviousDayDescription.setOnClickListener(
                            DayNavigationClickListener(this@SportEventsFragment, previousDay, 0)
                        )
                    } else {
                        emptyScreenPreviousDayDescription.disable()
                    }
                } else {
                    emptyScreenPreviousDayDescription.hideGone()
                    emptyScreenPreviousDayDescription.disable()
                }

                val nextDay = emptyScreenViewModel.nextDayDescription
                if (nextDay != null) {
                    emptyScreenNextDayDescription.gravity = nextDay.gravity
                    emptyScreenNextDayDescription.setTextOrHide(nextDay.text)
                    emptyScreenNextDayDescription.setEndDrawable(
                        nextDay.direction,
                        R.dimen.public_navigation_day_icon_size
                    )
                    if (nextDay.action != null) {
                        emptyScreenNextDayDescription.isEnabled = true
                        emptyScreenNextDayDescription.setOnClickListener(
                            DayNavigationClickListener(this@SportEventsFragment, nextDay, 1)
                        )
                    } else {
                        emptyScreenNextDayDescription.disable()
                    }
                } else {
                    emptyScreenNextDayDescription.hideGone()
                    emptyScreenNextDayDescription.disable()
                }

                // The shared row stays visible when at least one of the two day controls has a
                // model.
                emptyScreenPreviousAndNextDayParent.visibility =
                    if (previousDay == null && nextDay == null) View.GONE else View.VISIBLE

                root.showView()
            }
        }
    }
}
