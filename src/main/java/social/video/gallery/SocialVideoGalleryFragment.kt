/*
 * Shows gallery videos in a three-column grid and reacts to the view model's state and effects.
 * The view model is built from the fragment's parcelable arguments, and the adapter is created
 * lazily through VideoGalleryLambda. renderState hides or shows the app bar. handleEffect handles
 * three effects: it closes the screen and restores navigation, starts the permission request, or
 * shows a denial alert. The scroll listener is attached only between onResume and onPause.
 */
package social.video.gallery

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.x_2
import base.effect.BaseFragment
import com.norrivia.social.feature.databinding.FragmentSocialVideoGalleryBinding
import com.norrivia.sport.ui.main.MainActivity
import dialog.AlertBuilder
import galleryadapter.VideoGalleryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import viewmodel.BaseViewModel
import state.Effect
import state.ViewState
import videogallery.NavigationFinished
import videogallery.RequestCameraPermissions
import video.actions.ShowVideoPermissionDeniedAlert
import videogallery.TitleHidden
import video.actions.TitleVisibility
import video.actions.VideoEffect
import videogallery.VideoGalleryState
import app.util.AppUtils

class SocialVideoGalleryFragment :
    BaseFragment<FragmentSocialVideoGalleryBinding>(SocialVideoGalleryBindingInflater) {

    /**
     * Creating the view model requires an "args_data" parcelable in the arguments; without it,
     * VideoGalleryLambda throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: VideoGalleryViewModel by viewModel(
        parameters = VideoGalleryLambda(this, 0) as ParametersDefinition
    )

    /**
     * The adapter is built on first access, in setupRecycler, and then reused for the fragment's
     * lifetime.
     */
    private val adapter by lazy(VideoGalleryLambda(this, 2))

    /**
     * A single instance is kept so that the listener removed in onPause is the same object added
     * in onResume.
     */
    private val scrollListener = x_2(12, this)

    override fun setupRecycler(binding: FragmentSocialVideoGalleryBinding) {
        val recyclerView = binding.recyclerView
        recyclerView.setAdapter(this.adapter as VideoGalleryAdapter)

        val context = recyclerView.getContext()
        recyclerView.setLayoutManager(GridLayoutManager(context, 3))
    }

    /**
     * TitleHidden hides the app bar. Any other state must be a TitleVisibility, whose title is set
     * before the bar is shown, or NoWhenBranchMatchedException is thrown.
     */
    override fun renderState(binding: FragmentSocialVideoGalleryBinding, state: ViewState) {
        val galleryState = state as VideoGalleryState
        if (galleryState is VideoGalleryState) {
            val isTitleHidden = galleryState == TitleHidden
            val appBar = binding.appBar
            if (isTitleHidden) {
                AppUtils.hideGone(appBar)
            } else {
                if (galleryState !is TitleVisibility) throw NoWhenBranchMatchedException()
                setToolbarTitle(galleryState.title)
                AppUtils.showView(appBar)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun handleEffect(event: Effect) {
        val effect = event as VideoEffect
        super.handleEffect(effect)

        // The screen closes first. Navigation is restored only when the host activity is a
        // MainActivity with a navigation host; otherwise the method returns after closing.
        if (effect == NavigationFinished) {
            closeScreen()
            val ma = activity as? MainActivity ?: return
            ma.getNavigationHost()?.let { host ->
                host.restoreNavigation()
            }
        } else if (effect == RequestCameraPermissions) {
            // The request runs in the view model's scope on the Default dispatcher, so it is
            // cancelled when the view model is cleared, not when the fragment's view goes away.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                requestCameraPermissions()
            }
        } else if (effect is ShowVideoPermissionDeniedAlert) {
            // The alert's message comes from the effect, and its positive button runs
            // VideoGalleryLambda with id 3.
            val context = requireContext()
            val builder = AlertBuilder(context)
            builder.setMessage(effect.uiState)
            builder.setPositiveAction(VideoGalleryLambda(this, 3))
            builder.build().show()
        }
    }

    /**
     * The listener is removed only while a binding exists, which mirrors the check in onResume.
     */
    override fun onPause() {
        val binding = this.viewBinding as FragmentSocialVideoGalleryBinding?
        if (binding != null) {
            val recyclerView = binding.recyclerView
            recyclerView.removeOnScrollListener(this.scrollListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val binding = this.viewBinding as FragmentSocialVideoGalleryBinding?
        if (binding != null) {
            val recyclerView = binding.recyclerView
            recyclerView.addOnScrollListener(this.scrollListener)
        }
    }
}
