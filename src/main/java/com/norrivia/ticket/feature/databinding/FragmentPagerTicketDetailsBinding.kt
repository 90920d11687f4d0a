package com.norrivia.ticket.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.c_2
import com.google.android.material.tabs.TabLayout
import com.norrivia.ticket.feature.R

/**
 * View binding of fragment_pager_ticket_details: the ticket details pager ([viewPager]) under its
 * tab bar ([tabLayout]), one tab per page (bets, comments).
 */
class FragmentPagerTicketDetailsBinding(
    private val rootView: LinearLayout,
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPagerTicketDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_pager_ticket_details, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Binds an inflated fragment_pager_ticket_details layout; throws NullPointerException
         * naming the first required view that is missing.
         */
        @JvmStatic
        fun bind(view: View): FragmentPagerTicketDetailsBinding {
            fun find(id: Int): View =
                c_2.C(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentPagerTicketDetailsBinding(
                view as LinearLayout,
                find(R.id.tabLayout) as TabLayout,
                find(R.id.viewPager) as ViewPager2,
            )
        }
    }
}
