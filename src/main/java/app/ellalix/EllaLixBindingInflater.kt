/*
 * Inflates the share-ticket bottom-sheet layout into a FragmentEllaLixBinding, and adds it to the
 * parent only when asked. Each required id goes through c_2.C and is cast to its expected view
 * class. A null result stops inflation with a NullPointerException that names the resource. The
 * binding receives the root, close button, recycler and title.
 */
package app.ellalix

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaLoadingView
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentEllaLixBinding

public object EllaLixBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEllaLixBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, isBind: Boolean): FragmentEllaLixBinding {
        // attachToRoot is false, so the returned view is always the layout root itself. Any
        // attaching happens by hand below.
        val root = inflater.inflate(R.layout.fragment_share_ticket, group, false)
        // When isBind is true the parent must not be null, or the !! throws before any lookup
        // runs.
        if(isBind) {
            group!!.addView(root)
        }
        val closeButton_res = R.id.closeButton
        val closeButton = c_2.C(root, closeButton_res) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(closeButton_res)}"
            )
        // Lookups run in this fixed order, so the first missing id is the one reported. A view of
        // the wrong class fails its cast with ClassCastException instead of the missing-view
        // message.
        val emptyScreenView_res = R.id.emptyScreenView
        val emptyScreenView = c_2.C(root, emptyScreenView_res) as EmptyScreenView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(emptyScreenView_res)}"
            )
        val emptyScreenContainer_res = R.id.emptyScreenContainer
        val emptyScreenContainer = c_2.C(root, emptyScreenContainer_res) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(emptyScreenContainer_res)}"
            )
        val loadingView_res = R.id.loadingView
        val loadingView = c_2.C(root, loadingView_res) as NorriviaLoadingView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(loadingView_res)}"
            )
        val recycler_res = R.id.recycler
        val recycler = c_2.C(root, recycler_res) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(recycler_res)}"
            )
        val title_res = R.id.title
        val title = c_2.C(root, title_res) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(title_res)}"
            )
        // The layout root must be a ConstraintLayout, or this cast throws.
        return FragmentEllaLixBinding(
            root as ConstraintLayout,
            closeButton,
            recycler,
            title
        )
    }
}
