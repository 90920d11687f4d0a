/*
 * Gives the account hub's header views and its list typed fields. inflate builds the layout
 * without attaching it, adds it to the parent on request, and resolves each required id through
 * require, failing on the first missing view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.c_2
import com.norrivia.sport.R

/**
 * View binding of the account hub (layout fragment_account): the header (title, subtitle, unread
 * messages, promotions button) and the rows' list.
 */
class FragmentAccountBinding(
    @JvmField val root: LinearLayout,
    @JvmField val accountHeaderTitle: TextView,
    @JvmField val accountHeaderSubtitle: TextView,
    @JvmField val accountHeaderUnread: TextView,
    @JvmField val accountHeaderPromotions: Button,
    @JvmField val accountRecycler: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        /** Inflates fragment_account; a missing view fails with its resource name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAccountBinding {
            val view = inflater.inflate(R.layout.fragment_account, parent, false)
            if (attachToParent) {
                // A null parent with attachToParent true throws here.
                parent!!.addView(view)
            }
            // The root must be a LinearLayout, and the ids are passed in the constructor's order.
            return FragmentAccountBinding(
                view as LinearLayout,
                require(view, R.id.account_header_title),
                require(view, R.id.account_header_subtitle),
                require(view, R.id.account_header_unread),
                require(view, R.id.account_header_promotions),
                require(view, R.id.account_recycler),
            )
        }

        /**
         * The result of c_2.C is cast to T without a check, hence the suppression. A null result
         * throws NullPointerException naming the id's resource.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : View> require(root: View, id: Int): T =
            c_2.C(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
