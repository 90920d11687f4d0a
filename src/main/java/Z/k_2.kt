package Z

/** A user interaction with a component (press, hover, focus, drag). */
interface k_2

/** A press began at the packed position [a]. */
class o_2(@JvmField val a: Long) : k_2

/** The press [a] was released. */
class p_2(@JvmField val a: o_2) : k_2

/** The press [a] was cancelled. */
class n_2(@JvmField val a: o_2) : k_2

/** The pointer began hovering. */
class h_2 : k_2

/** The hover [a] ended. */
class i_2(@JvmField val a: h_2) : k_2

/** The component gained focus. */
class d_2 : k_2

/** The focus [a] was lost. */
class e_2(@JvmField val a: d_2) : k_2

/** A drag began. */
class b_2 : k_2

/** The drag [a] stopped. */
class c_2(@JvmField val a: b_2) : k_2

/** The drag [a] was cancelled. */
class a_2(@JvmField val a: b_2) : k_2
