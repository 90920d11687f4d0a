/*
 * Builds the binding for the news "more" item, whose layout is a single TextView that serves as
 * both the root and the imageSuperlive field.
 */
package app.home.sections

import com.norrivia.sport.R
import databinding.ItemHomeNewsMoreBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

object HomeNewsMoreInflater : InflaterFunction<ItemHomeNewsMoreBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHomeNewsMoreBinding {
        val root = inflater.inflate(R.layout.item_home_news_more, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        // The same view is passed twice, so text set through imageSuperlive appears in the root
        // itself.
        return ItemHomeNewsMoreBinding(root as TextView, imageSuperlive = root)
    }
}
