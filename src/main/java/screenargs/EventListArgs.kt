package screenargs

import com.norrivia.core.analytics.source.JalvedorScreenSource

/** The args of an event list screen: the screen its picks are recorded from ([jalvedorSource]). */
interface EventListArgs {
    val jalvedorSource: JalvedorScreenSource?
}
