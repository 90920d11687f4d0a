package social.video.gallery

import base.effect.BaseFragment
import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import video.actions.VideoClick

/**
 * The video gallery's tap on a video, in the form of the shared click callback
 * app.presentation.UiActionHandler (left out: most of its kinds name screens that don't compile),
 * of which it is kind 7 only: the tapped video's player pager args go to the view model of the
 * screen ([target], the gallery) as a VideoClick, which opens the player pager. VideoGalleryLambda
 * imports it under the name UiActionHandler.
 */
class VideoGalleryClickHandler(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        7 -> (target as BaseFragment<*>).requireViewModel().handleAction(VideoClick(value as RennoRiaArgsData))
        else -> throw IllegalArgumentException("No click of kind $kind for $target")
    }
}
