/*
 * Builds the ItemFavoriteDialogPageBinding for one favorite-dialog page by inflating its layout,
 * attaching it to the parent on request, and resolving the header, title and subtitle views. The
 * untyped invoke arguments are cast to LayoutInflater, ViewGroup and Boolean, so other argument
 * types fail with ClassCastException.
 */
package app.favorite.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.c_2
import com.norrivia.core.fragment.dialog.DialogHeaderView
import com.norrivia.core.view.NorriviaTextView
import ui.binding.ItemFavoriteDialogPageBinding
import functions.InflaterFunction

object PageBindingInflater : InflaterFunction {
    override fun invoke(inflater: Any?, parent: Any?, attachToParent: Any?): ItemFavoriteDialogPageBinding {
        // Inflation always passes false, so attaching happens only once, in the step below. When
        // attachToParent is true the parent must be non-null, because it is then cast to a
        // non-null ViewGroup.
        val rootView = (inflater as LayoutInflater).inflate(
            com.norrivia.sport.R.layout.item_favorite_dialog_page,
            parent as ViewGroup?,
            false,
        )
        if (attachToParent as Boolean) {
            (parent as ViewGroup).addView(rootView)
        }

        // A null result for any of the three required children becomes a NullPointerException that
        // names the resource, so a layout without one of them fails here, not later.
        return ItemFavoriteDialogPageBinding(
            rootView as LinearLayout,
            c_2.C(rootView, 2131363151) as DialogHeaderView? ?: run {
                val resourceId = 2131363151
                val resourceName = rootView.resources.getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            },
            c_2.C(rootView, 2131364686) as NorriviaTextView? ?: run {
                val resourceId = 2131364686
                val resourceName = rootView.resources.getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            },
            c_2.C(rootView, 2131364853) as NorriviaTextView? ?: run {
                val resourceId = 2131364853
                val resourceName = rootView.resources.getResourceName(resourceId)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            },
        )
    }
}
