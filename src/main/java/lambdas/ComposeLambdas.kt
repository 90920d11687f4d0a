package lambdas

import androidx.compose.runtime.Composer

/** The composable lambdas of the compiled content of the screens. */
object ComposeLambdas {
    /**
     * The content [block] (a composable function in its compiled form) as the lambda that the
     * composition under [composer] draws, under the group [key]; it is the block itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun rememberLambda(composer: Composer, key: Int, block: Function2<Composer, Int, Unit>): Function2<Composer, Int, Unit> = block
}
