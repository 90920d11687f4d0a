@file:JvmName("n_2Alias")

package HR

/** A function of three parameters (the binding inflaters: inflater, parent, attach to parent). */
typealias n_2<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
