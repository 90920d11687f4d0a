package extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Draws [content] in this Compose view, whose composition is disposed as [strategy] says. */
fun ComposeView.setComposeContent(strategy: ViewCompositionStrategy, content: @Composable () -> Unit) {
    setViewCompositionStrategy(strategy)
    setContent(content)
}
