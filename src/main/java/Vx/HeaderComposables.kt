package Vx

import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp

/** The Compose content of the stats headers. */
object HeaderComposables {
    /**
     * The header's loader: a progress indicator shown until the header's data is bound.
     *
     * The header hides its loader's view once bound (PlayerDetailsHeaderView.hideLoader), which keeps the view's
     * composition: the indicator shows while the view is shown (as the window's layouts find it), so a hidden loader
     * draws no endless progress circle (its frames would never stop).
     */
    @JvmField
    val loaderContent: @Composable () -> Unit = {
        val view = LocalView.current
        var shown by remember(view) { mutableStateOf(true) }
        DisposableEffect(view) {
            val listener = ViewTreeObserver.OnGlobalLayoutListener { shown = view.isShown }
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }
        if (shown) {
            Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
