package app.core.theme

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * Draws [content] of a list row or view in the app's theme (theme.AppTheme: its current colors
 * and text styles), as every composable hosted in a ComposeView needs.
 */
@Composable
fun ComposeRenderer(content: @Composable () -> Unit) {
    AppTheme(content)
}
