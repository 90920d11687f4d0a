/*
 * Lets Kotlin code call stats.StatsAggregator PastChallengeMapper, in a file class that Java sees
 * as PastChallengeMapperAlias.
 */
@file:JvmName("PastChallengeMapperAlias")

package pastchallengemapper

typealias PastChallengeMapper = stats.StatsAggregator
