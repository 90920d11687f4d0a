/*
 * Suspending function object that returns its two arguments as a Pair, unchanged and in argument
 * order.
 */
package app.feed

import metricsconfig.Configuration
import uR.t_2

object PairFactory : suspend (Configuration, t_2) -> Pair<Configuration, t_2> {
    override suspend fun invoke(p1: Configuration, p2: t_2): Pair<Configuration, t_2> = Pair(p1, p2)
}
