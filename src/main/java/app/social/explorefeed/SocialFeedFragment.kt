/*
 * Shows the explore feed list with swipe-to-refresh and turns adapter callbacks and refresh
 * gestures into ExploreFeedViewModel actions. Only SetPlaybackAction states reach the view, where
 * they drive the refresh spinner. One-off events open details in the host activity, request camera
 * and audio permissions and report the outcome back as an action, or show a message dialog.
 */
package app.social.explorefeed

import android.Manifest
import androidx.lifecycle.viewModelScope
import com.launchdarkly.sdk.android.T_2
import com.norrivia.sport.jalvedor.activity.JalveDorPreviewHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.ExploreFeedBinding

class SocialFeedFragment : BaseFragment<ExploreFeedBinding>(ExploreFeedBinding::inflate) {

    /**
     * Resolved from Koin on first access, which happens when the adapter is built.
     */
    private val lazyStore: ExploreFeedAdapterConfig by lazy { get() }

    /**
     * The fragment itself is passed as the view model's creation parameter.
     */
    private val viewModel: ExploreFeedViewModel by viewModel { parametersOf(this) }

    /**
     * Each lambda wraps a list callback in the matching view model action.
     */
    val adapter by lazy {
        ExploreFeedAdapter(
            lazyStore,
            { header -> viewModel.handleAction(SectionHeaderClickAction(header)) },
            CasinoMatchBetHandler(21, this),
            { item -> viewModel.handleAction(ItemClickAction(item)) },
            { arg -> viewModel.handleAction(OpenUserProfileAction(arg)) },
            { arg -> viewModel.handleAction(OpenTicketDetailsAction(arg)) },
            { ticketId -> viewModel.handleAction(OpenTicketByIdAction(ticketId)) },
            { userId -> viewModel.handleAction(OpenUserByIdAction(userId)) },
            { viewModel.handleAction(RetryAction) },
            { arg -> viewModel.handleAction(OpenVideoPlayerAction(arg)) },
            ComposeLambda(18, this)
        )
    }

    override fun createViewModel(): BaseViewModel<*> = viewModel

    override fun bindView(binding: ExploreFeedBinding) {
        binding.swipeRefresh.setOnRefreshListener { viewModel.handleAction(RmsObjectKey) }
        binding.recyclerView.adapter = adapter
    }

    override fun renderState(binding: ExploreFeedBinding, state: ObservableMapOperator) {
        // Any other state type is ignored, and the spinner keeps its current value.
        val event = state as? SetPlaybackAction ?: return
        binding.swipeRefresh.isRefreshing = event.isRefreshing
    }

    override fun onEvent(event: ResetAction) {
        super.onEvent(event)
        when (event) {
            // Dropped silently when the host activity is not a JalveDorPreviewHost.
            GetEventStartTimeUseCase -> (activity as? JalveDorPreviewHost)?.openJalvedorDetails()
            CameraPermissionsEvent -> {
                // await suspends until the permission request finishes; a denial throws
                // PermissionDeniedException, whose permissions are passed on in
                // CameraPermissionsDenied.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    val result = try {
                        requestPermissions(6620, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).await()
                        CameraPermissionsGranted
                    } catch (e: PermissionDeniedException) {
                        CameraPermissionsDenied(e.permissions)
                    }
                    viewModel.handleAction(result)
                }
            }
            is SetLoadingAction -> {
                // Shows the event's message with a single positive button.
                DialogBuilder(requireContext())
                    .setMessage(event.message)
                    .setPositiveButton { T_2.M2(this@SocialFeedFragment) }.create().show()
            }
        }
    }
}
