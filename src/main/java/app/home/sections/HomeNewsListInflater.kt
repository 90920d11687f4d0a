/*
 * Builds the binding for the home news list item, whose root is a NestedScrollableHost wrapping
 * one NorriviaRecyclerView. If the list view is not found, a NullPointerException names its
 * resource ID.
 */
package app.home.sections

import com.norrivia.sport.R
import databinding.ItemHomeNewsListBinding
import inflater.InflaterFunction

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.c_2
import com.norrivia.core.view.NestedScrollableHost
import com.norrivia.core.view.list.NorriviaRecyclerView

object HomeNewsListInflater : InflaterFunction<ItemHomeNewsListBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemHomeNewsListBinding {
        val root = inflater.inflate(R.layout.item_home_news_list, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        val newsList = c_2.C(root, R.id.news_list) as NorriviaRecyclerView?
        if (newsList == null) {
            val missingId = R.id.news_list
            throw NullPointerException(
                "Missing required view with ID: ${root.getResources().getResourceName(missingId)}"
            )
        }
        // The root cast requires the layout's top element to be a NestedScrollableHost. The list
        // is passed as a named argument.
        return ItemHomeNewsListBinding(
            root as NestedScrollableHost,
            newsList = newsList
        )
    }
}
