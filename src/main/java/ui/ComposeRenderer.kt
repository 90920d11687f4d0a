package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import theme.AppTheme

/** Draws a screen's content (a composable function in its compiled form) in the app's theme. */
object ComposeRenderer {
    @Composable
    fun Render(content: Function2<Composer, Int, Unit>) {
        AppTheme {
            content(currentComposer, 0)
        }
    }
}
