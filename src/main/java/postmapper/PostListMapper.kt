/*
 * Makes leagues.LeagueRoundItem usable under the name PostListMapper; the file's JVM class is
 * named PostListMapperAlias.
 */
@file:JvmName("PostListMapperAlias")

package postmapper

typealias PostListMapper = leagues.LeagueRoundItem
