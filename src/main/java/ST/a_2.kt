@file:JvmName("a_2Alias")

package ST

/** A class that resolves its dependencies from Koin itself (Koin's KoinComponent). */
typealias a_2 = org.koin.core.component.KoinComponent
