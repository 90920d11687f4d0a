package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import com.norrivia.core.view.ExpandableLayout
import com.norrivia.sport.R

/**
 * View binding of the state dialog (layout dialog_state): the animation, the in-progress text and
 * the expandable area that holds the result's content.
 */
class StateDialogBinding(
    @JvmField val root: LinearLayout,
    @JvmField val dialogLottieView: LottieAnimationView,
    @JvmField val dialogInProgressTextView: TextView,
    @JvmField val dialogExpandableLayout: ExpandableLayout,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        /** Inflates dialog_state; a missing view fails with its resource name. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StateDialogBinding {
            val view = inflater.inflate(R.layout.dialog_state, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return StateDialogBinding(
                view as LinearLayout,
                require(view, R.id.dialogLottieView),
                require(view, R.id.dialogInProgressTextView),
                require(view, R.id.dialogExpandableLayout),
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : View> require(root: View, id: Int): T =
            c_2.C(root, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
