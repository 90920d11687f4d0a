/*
 * Inflates the show-full-round item layout without attaching it, then adds it to the parent if
 * requested. It then looks up the required text view by ID and wraps the ConstraintLayout root and
 * that view in ItemCompetitionCupShowFullRoundBinding.
 */
package evlerio

import inflater.InflaterFunction
import databinding.ItemCompetitionCupShowFullRoundBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2

object EvleRioShowFullRoundBindingInflater : InflaterFunction<ItemCompetitionCupShowFullRoundBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCompetitionCupShowFullRoundBinding {
        val root = inflater.inflate(2131558802, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val textView = c_2.C(root, 2131362368) as TextView?
        if (textView == null) {
            // If the text view is absent, inflation fails at once with the ID's resource name in
            // the message.
            val resourceName = root.resources.getResourceName(2131362368)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ItemCompetitionCupShowFullRoundBinding(root as ConstraintLayout, textView)
    }
}
