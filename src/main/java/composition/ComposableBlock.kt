package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composable content of [content] (a composable body in its compiled form: composer and
 * changed flags) as a ComposeView takes it: Compose's lambda of group [key], [tracked] for
 * recomposition.
 */
@Suppress("UNCHECKED_CAST")
fun ComposableBlock(content: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, content) as @Composable () -> Unit
