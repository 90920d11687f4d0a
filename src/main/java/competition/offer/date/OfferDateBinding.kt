package competition.offer.date

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of a date header of a competition's offer: one line of text ([dateTextView]). */
class OfferDateBinding(
    @JvmField val dateTextView: TextView,
) : ViewBinding {

    init {
        dateTextView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun getRoot(): TextView = dateTextView
}
