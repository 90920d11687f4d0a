package androidx.compose.ui.platform

/**
 * The composition strategy of the app's Compose views inside fragments: [a] disposes the
 * composition when the view tree's lifecycle (the fragment's view lifecycle) is destroyed.
 */
object b1_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
