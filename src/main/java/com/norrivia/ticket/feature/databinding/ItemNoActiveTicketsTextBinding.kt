package com.norrivia.ticket.feature.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.ticket.feature.R

/**
 * View binding of item_no_active_tickets_text: one text row ([tvBetCount]) shown in the ticket list
 * when there are no active tickets.
 */
class ItemNoActiveTicketsTextBinding(
    private val rootView: TextView,
    val tvBetCount: TextView,
) : ViewBinding {

    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemNoActiveTicketsTextBinding {
            val root = inflater.inflate(R.layout.item_no_active_tickets_text, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        /** The layout's root is the text view itself. */
        @JvmStatic
        fun bind(view: View): ItemNoActiveTicketsTextBinding {
            val textView = view as TextView
            return ItemNoActiveTicketsTextBinding(textView, textView)
        }
    }
}
