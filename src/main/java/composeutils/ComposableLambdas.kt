package composeutils

import androidx.compose.runtime.Composer

/**
 * A composable lambda in its compiled form ([block], of the composer and its change flags) kept
 * under the group [key] of [composer]; the block is drawn as it is, in its caller's group.
 */
fun composableLambdaOf(composer: Composer, key: Int, block: (Composer, Int) -> Unit): (Composer, Int) -> Unit = block
