/*
 * A single callable serves several fragment needs, chosen by id. Id 0 wraps the required
 * "args_data" into Koin parameters. Id 1 sends VideoScreenAction to the view model. Id 2 builds
 * the adapter, passing an id 1 instance as its callback. Any other id calls T_2.M2 with the
 * fragment.
 */
package social.video.gallery

import android.os.Parcelable
import com.launchdarkly.sdk.android.T_2
import galleryadapter.VideoGalleryAdapter
import social.video.gallery.VideoGalleryClickHandler as UiActionHandler
import org.koin.core.parameter.parametersOf
import videogallery.VideoScreenAction

class VideoGalleryLambda(private val f: SocialVideoGalleryFragment, private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> {
            val args = f.arguments?.getParcelable<Parcelable>("args_data")
                ?: throw IllegalStateException("Fragment args missing.")
            parametersOf(args)
        }
        1 -> f.requireViewModel().handleAction(VideoScreenAction)
        2 -> VideoGalleryAdapter(VideoGalleryLambda(f, 1), UiActionHandler(7, f))
        else -> T_2.M2(f)
    }
}
