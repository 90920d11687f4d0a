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
import fragment.BasePresenterFragment

/** The Compose content of the competition results screen. */
object WelriLixComposables {

    /**
     * The loader that shows while the results load: a progress circle in the middle of the screen, until the
     * screen that holds it has its first content (rows or an empty screen: BasePresenterFragment.isAwaitingContent);
     * then it leaves the composition. Outside such a screen it shows always.
     */
    val loaderContent: @Composable () -> Unit = {
        val view = LocalView.current
        val screen = remember(view) {
            runCatching { FragmentManager.findFragment<Fragment>(view) }.getOrNull() as? BasePresenterFragment<*>
        }
        if (screen?.isAwaitingContent != false) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
