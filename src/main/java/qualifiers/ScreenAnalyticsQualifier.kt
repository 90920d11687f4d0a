package qualifiers

import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * The name under which a screen's analytics tracker is registered; the match stats module's scope
 * resolves the tracker with it.
 */
val screenAnalyticsQualifier: Qualifier = named("screenAnalytics")
