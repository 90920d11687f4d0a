@file:JvmName("a_2Alias")

package RT

/** The Koin container (org.koin.core.Koin): where KoinComponent classes get their dependencies. */
typealias a_2 = org.koin.core.Koin
