@file:JvmName("Z_2Alias")

package androidx.fragment.app

/** The transaction that a screen adds its child fragments to. */
typealias Z_2 = FragmentTransaction
