/*
 * Lets Kotlin code refer to CasinoViewBase as JackpotMapper.
 */
@file:JvmName("JackpotMapperAlias")

package jackpotmapper

typealias JackpotMapper = app.jackpot.mapping.CasinoViewBase
