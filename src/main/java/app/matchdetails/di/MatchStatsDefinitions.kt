/*
 * Koin definition lambdas for the match-stats feature; each resolves its dependencies from the
 * scope it runs in, and MatchStatsModuleDefinition registers them as factories or scoped values.
 */
package app.matchdetails.di

import config.ConfigProvider
import localization.LocalizationManager
import sportradarmapper.ObraRiaStatsMapper as MatchStatsLocalizationFactory
import sportradarmapper.ObraRiaScreenOpenDataMapper as MatchStatsMapper
import org.koin.core.definition.Definition
import qualifiers.screenAnalyticsQualifier
import analytics.ScreenAnalyticsTracker
import sportradardomain.ObserveObraRiaUrlUseCase as MatchStatsServiceFactory

internal object MatchStatsDefinitions {
	/**
	 * Returns the tracker already bound under screenAnalyticsQualifier instead of constructing a
	 * new one.
	 */
	val screenAnalyticsDefinition: Definition<ScreenAnalyticsTracker> = { get<ScreenAnalyticsTracker>(screenAnalyticsQualifier) }
	val localizationFactory: Definition<MatchStatsLocalizationFactory> = { MatchStatsLocalizationFactory(get<LocalizationManager>()) }
	val matchStatsServiceFactory: Definition<MatchStatsServiceFactory> = { MatchStatsServiceFactory(get<ConfigProvider>()) }
	val defaultFactory: Definition<MatchStatsMapper> = { MatchStatsMapper() }
}
