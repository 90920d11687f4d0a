package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The social screens' theme in its compiled form: draws [content] (a composable in its compiled
 * form, of the composer and its change flags) in the app's theme ([AppTheme]).
 */
@Suppress("UNCHECKED_CAST")
fun SocialTheme(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val themed: @Composable () -> Unit = { AppTheme { content(currentComposer, 0) } }
    // The caller's change flags describe [content] as a parameter of the compiled theme; the themed
    // lambda is a new one at each call, so it is drawn as changed (its own flags are 0).
    (themed as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
