/*
 * Names results.ResultRecorder ChallengeSummaryMapper; Java sees this file as
 * ChallengeSummaryMapperAlias.
 */
@file:JvmName("ChallengeSummaryMapperAlias")

package summarymapper

typealias ChallengeSummaryMapper = results.ResultRecorder
