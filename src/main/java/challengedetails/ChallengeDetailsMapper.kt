/*
 * Names matchresults.MatchResultStore ChallengeDetailsMapper, in the JVM file class
 * ChallengeDetailsMapperAlias.
 */
@file:JvmName("ChallengeDetailsMapperAlias")

package challengedetails

typealias ChallengeDetailsMapper = matchresults.MatchResultStore
