/*
 * Hosts a tabbed ViewPager2 whose adapter is built from the super stats view types, and forwards
 * page selections to a listener set in bindState. The first bindState call attaches the adapter,
 * links the tab layout and sets a page transformer, and later calls only replace the listener. The
 * page callback is registered while the view is in a window and skips the first selection after
 * each attach.
 */
package com.norrivia.offer.feature.common.superstats.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.norrivia.offer.R
import com.norrivia.offer.feature.common.superstats.`SuperStatsPagerAdapter$ViewType`
import databinding.SuperStatsViewBinding
import extensions.layoutInflater
import pager.SuperStatsPagerAdapter

internal class SuperStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built with every constant of the view-type enum, which holds just SUPER_STATS_ITEM.
     */
    private val adapter = SuperStatsPagerAdapter(`SuperStatsPagerAdapter$ViewType`.values())

    private val binding: SuperStatsViewBinding = SuperStatsViewBinding.inflate(layoutInflater, this)

    /**
     * No-op until bindState replaces it.
     */
    private var onPageChangedListener: (index: Int) -> Unit = {}

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The first selection after attaching is the initial page and is not reported
            if (attached) {
                onPageChangedListener.invoke(position)
            }
            attached = true
        }
    }

    /**
     * Reset on detach, so the initial selection after reattaching is also not reported.
     */
    private var attached = false

    init {
        background = ContextCompat.getDrawable(context, R.drawable.bg_super_stats)
        // A clickable view consumes touches, so they do not reach views beneath it.
        isClickable = true
    }

    fun bindState(
        onPageChangedListener: (index: Int) -> Unit,
        onTakeClickedListener: Function2<*, *, Unit>,
    ) {
        this.onPageChangedListener = onPageChangedListener

        with(binding) {
            superStatsPager.run {
                // The null adapter check makes this setup run only once per pager, however often
                // bindState is called.
                if (adapter == null) {
                    adapter = this@SuperStatsView.adapter

                    /**
                     * It has been documented in the class [TabLayoutMediator]
                     * that it would throw an error if it is called before the ViewPager2
                     * has an adapter.
                     */
                    TabLayoutMediator(
                        binding.superStatsTabLayout,
                        this,
                    ) { _, _ -> }.attach()

                    setPageTransformer { _, _ -> }
                }
            }
        }

        // No UI state reaches this view, so the pages cannot be bound
        throw NullPointerException()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered here and removed in onDetachedFromWindow, so the callback only fires while
        // the view is attached.
        binding.superStatsPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        binding.superStatsPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
