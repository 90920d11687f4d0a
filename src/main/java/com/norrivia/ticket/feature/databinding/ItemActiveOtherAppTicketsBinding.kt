package com.norrivia.ticket.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.ticket.feature.R

/**
 * View binding of item_active_other_app_tickets: the card that points to the tickets still active
 * in the other app, with its title, the currency image and value, and the "active tickets" row
 * (label and count).
 */
class ItemActiveOtherAppTicketsBinding(
    private val rootView: ConstraintLayout,
    val activeOtherAppTicketsActiveTickets: LinearLayout,
    val activeOtherAppTicketsActiveTicketsLabel: TextView,
    val activeOtherAppTicketsImage: ImageView,
    val activeOtherAppTicketsNumberOfActiveTickets: TextView,
    val activeOtherAppTicketsTitle: TextView,
    val tvCurrencyValue: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemActiveOtherAppTicketsBinding {
            val root = inflater.inflate(R.layout.item_active_other_app_tickets, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /**
         * Binds an inflated item_active_other_app_tickets layout; throws NullPointerException
         * naming the first required view that is missing.
         */
        @JvmStatic
        fun bind(view: View): ItemActiveOtherAppTicketsBinding {
            fun find(id: Int): View =
                c_2.C(view, id)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ItemActiveOtherAppTicketsBinding(
                view as ConstraintLayout,
                find(R.id.activeOtherAppTicketsActiveTickets) as LinearLayout,
                find(R.id.activeOtherAppTicketsActiveTicketsLabel) as TextView,
                find(R.id.activeOtherAppTicketsImage) as ImageView,
                find(R.id.activeOtherAppTicketsNumberOfActiveTickets) as TextView,
                find(R.id.activeOtherAppTicketsTitle) as TextView,
                find(R.id.tvCurrencyValue) as TextView,
            )
        }
    }
}
