/*
 * Inflates the video gallery layout and binds its views into FragmentSocialVideoGalleryBinding.
 * BaseFragment receives this object as its inflater function. Each required view is looked up by
 * id, and a missing one throws NullPointerException naming the resource.
 */
package social.video.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.social.feature.R
import com.norrivia.social.feature.databinding.FragmentSocialVideoGalleryBinding

object SocialVideoGalleryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSocialVideoGalleryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSocialVideoGalleryBinding {
        // The view is always inflated unattached and added by hand only when attachToParent is
        // true. In that case viewGroup must be non-null, or the !! throws.
        val view = inflater.inflate(R.layout.fragment_social_video_gallery, viewGroup, false)
        if (attachToParent) viewGroup!!.addView(view)
        return bind(view)
    }

    private fun bind(view: View): FragmentSocialVideoGalleryBinding {
        val toolbar = c_2.C(view, R.id.appBar) as NorriviaAppBarToolbar?
            ?: run {
                val res = view.resources.getResourceName(R.id.appBar)
                throw NullPointerException("Missing required view with ID: ".plus(res))
            }
        // The empty view is only checked for presence; the binding keeps just the root, the
        // toolbar and the recycler.
        c_2.C(view, R.id.empty_view) as EmptyScreenView?
            ?: run {
                val res = view.resources.getResourceName(R.id.empty_view)
                throw NullPointerException("Missing required view with ID: ".plus(res))
            }
        val recyclerView = c_2.C(view, R.id.recyclerView) as RecyclerView?
            ?: run {
                val res = view.resources.getResourceName(R.id.recyclerView)
                throw NullPointerException("Missing required view with ID: ".plus(res))
            }

        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        return FragmentSocialVideoGalleryBinding(
            view as LinearLayout,
            toolbar,
            recyclerView
        )
    }
}
