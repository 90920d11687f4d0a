package u0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * A composable function in its compiled form ([block], taking the composer and the changed flags)
 * as the content of a ComposeView; [tracked] and [key] name the compiled lambda (its recomposition
 * is the ComposeView's). A block that is a [ComposableBlock] is drawn through its [ComposableBlock.Content].
 */
fun e_2(block: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int): @Composable () -> Unit = {
    if (block is ComposableBlock) block.Content() else block(currentComposer, 0)
}

/** Compose content that draws itself as a composable function. */
interface ComposableBlock {
    @Composable
    fun Content()
}
