package app.functions

import androidx.compose.ui.Modifier

/** [a] is the empty modifier that the app's composables start their modifier chains from. */
object l_2 {
    @JvmField
    val a: Modifier = Modifier
}
