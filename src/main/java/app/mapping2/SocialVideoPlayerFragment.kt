package app.mapping2

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrivia.social.feature.ui.video.player.model.SocialVideoPlayerArgsData
import org.koin.android.ext.android.inject
import rennoria.RennoRiaActions
import social.video.player.SocialVideoPlayerPage
import social.video.data.VideoStreamsRepository

/**
 * A page of the video player pager (rennoria.RennoRiaFragment): the player of one published video
 * (its SocialVideoPlayerArgsData under "args_data").
 *
 * Stand-in: the first commit's player (SocialVideoPlayerViewModel and its Compose overlay over a
 * media3 PlayerView, this package) is left out, and a video renderer is a device that the host
 * lacks; the back end's videos are metadata only (no media). So the page is a plain view that
 * names the video: its stream id, its streamer (when the loaded list names him) and the recording's
 * call at the social back end. The pager resumes only the page it shows, so a resumed page tells the
 * pager's view model (RennoRiaActions.onPageChanged) that it is shown.
 */
class SocialVideoPlayerFragment : Fragment() {

    private val repository: VideoStreamsRepository by inject()

    /** The video this page plays. */
    val argsData: SocialVideoPlayerArgsData
        get() = arguments?.getParcelable("args_data") ?: error("Fragment args missing.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val videoId = argsData.videoId
        val video = repository.loadedVideo(videoId)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = videoId; tag = TAG_TITLE })
            video?.user?.username?.takeIf { it.isNotEmpty() }?.let { name ->
                addView(TextView(context).apply { text = name; tag = TAG_STREAMER })
            }
            addView(TextView(context).apply { text = "video/stream/recording/published?stream_id=$videoId"; tag = TAG_URL })
        }
        return FrameLayout(context).apply {
            addView(texts, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            ))
        }
    }

    override fun onResume() {
        super.onResume()
        val pagerViewModel = (parentFragment as? fragments.BaseFragment<*>)?.viewModel as? RennoRiaActions
        pagerViewModel?.onPageChanged(SocialVideoPlayerPage(argsData.videoId, argsData))
    }

    companion object {
        const val TAG_TITLE = "video_title"
        const val TAG_STREAMER = "video_streamer"
        const val TAG_URL = "video_url"
    }
}
