package screenargs

import com.norrivia.core.analytics.source.JalvedorScreenSource

/** What a tapped pick tells of the screen it was made on: [jalvedorSource], null when not known. */
interface EventDetailsArgs {
    val jalvedorSource: JalvedorScreenSource?
}
