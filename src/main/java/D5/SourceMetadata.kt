package D5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Sets the Compose content of the app's Compose views. */
object SourceMetadata {
    /**
     * Draws [content] (a restartable composable lambda in its compiled form: the composer and the
     * change bits) in [view].
     */
    @JvmStatic
    fun setComposeContent(view: ComposeView, content: Function2<Composer, Int, Unit>) {
        view.setContent { content(androidx.compose.runtime.currentComposer, 0) }
    }

    /** Draws [content] in [view], whose composition is disposed as [strategy] says. */
    @JvmStatic
    fun setCompositionContent(view: ComposeView, strategy: ViewCompositionStrategy, content: @Composable () -> Unit) {
        view.setViewCompositionStrategy(strategy)
        view.setContent(content)
    }

    /** [drawable] drawn into a bitmap of its intrinsic size. */
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
