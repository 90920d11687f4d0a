/*
 * Supplies one of several values for a SocialVideoPlayerFragment, chosen by the index fixed at
 * construction. Index 0 gives injection parameters, indices 1 to 4 dispatch an action to the
 * fragment's actions, 5 builds an ExoPlayer and any other index gives a PlayerListener. Nothing is
 * cached, so each invoke call repeats its work: the action is dispatched again, or a new player or
 * listener is created.
 */
package app.mapping2

import android.os.Parcelable
import androidx.media3.exoplayer.ExoPlayer
import com.launchdarkly.sdk.android.T_2
import common.parametersOf
import java.io.InvalidClassException
import model.Back
import model.ClosePlayer
import model.Retry
import model.Share
import mvvm.MvvmDialogFragment
import mvvm.MvvmFragment
import mvvmcompose.ComposeMvvmDialogFragment
import mvvmcompose.ComposeMvvmFragment

class LazyDependencyProvider(val fragment: SocialVideoPlayerFragment, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> {
            // Index 0 needs a Parcelable stored under "args_data" in the fragment arguments;
            // without it, error throws IllegalStateException.
            val args = fragment.arguments?.getParcelable<Parcelable>("args_data")
                ?: error("Fragment args missing.")
            val scope = T_2.i2(fragment)
            // The view model of the hosting MVVM fragment
            val parentViewModel = (fragment.requireParentFragment() as? ComposeMvvmDialogFragment)?.viewModel()
                ?: (fragment.requireParentFragment() as? ComposeMvvmFragment)?.viewModel()
                ?: (fragment.requireParentFragment() as? MvvmDialogFragment)?.viewModel()
                ?: (fragment.requireParentFragment() as? MvvmFragment)?.viewModel()
                ?: throw InvalidClassException("${SocialVideoPlayerFragment::class.java.name} is not an MVVM fragment.")

            // The parameters go in this order: args, scope, then the parent view model.
            parametersOf(args, scope, parentViewModel)
        }

        // The cast throws ClassCastException if actions() returns anything other than
        // SocialVideoPlayerActions; the same holds for indices 2 to 4.
        1 -> (fragment.actions() as SocialVideoPlayerActions).handleAction(Retry)

        2 -> (fragment.actions() as SocialVideoPlayerActions).handleAction(Share)

        3 -> (fragment.actions() as SocialVideoPlayerActions).handleAction(Back)

        4 -> (fragment.actions() as SocialVideoPlayerActions).handleAction(ClosePlayer)

        5 -> ExoPlayer.Builder(fragment.requireContext()).build()

        else -> PlayerListener(fragment)
    }
}
