package welrilix

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.currentStateAsState
import fragment.BasePresenterFragment

/** The Compose content of the competition results screen. */
object WelriLixComposables {

    /**
     * The loader that shows while the results load: a progress circle in the middle of the screen, until the
     * screen that holds it has its first content (rows or an empty screen: BasePresenterFragment.isAwaitingContent);
     * then it leaves the composition. Outside such a screen it shows always.
     *
     * The results load from the screen's resume on (the presenter's observeData, BasePresenter.preloadData), so the
     * loader shows while the screen's view is resumed: a page that a pager keeps created but not shown (ViewPager2
     * holds its pages other than the current one at STARTED) loads nothing yet, and draws no endless progress circle
     * (its frames would never stop while no content can come) until it is shown.
     */
    val loaderContent: @Composable () -> Unit = {
        val view = LocalView.current
        val screen = remember(view) {
            runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull() as? BasePresenterFragment<*>
        }
        val lifecycle = remember(screen) { screen?.let { runCatching { it.viewLifecycleOwner.lifecycle }.getOrNull() } }
        val resumed = lifecycle?.currentStateAsState()?.value?.isAtLeast(Lifecycle.State.RESUMED) ?: true
        if (screen == null || (screen.isAwaitingContent && resumed)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
