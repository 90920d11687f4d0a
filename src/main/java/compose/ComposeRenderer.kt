package compose

import androidx.compose.runtime.Composable
import theme.AppTheme

/** Draws a screen's composable content in the app's theme (the soccer standings' content). */
object ComposeRenderer {
    @Composable
    fun Render(content: @Composable () -> Unit) {
        AppTheme {
            content()
        }
    }
}
