package l1

/** A request to bring a view into sight, scrolled by an offset (in pixels). */
fun interface o_2 {
    fun a(target: Any?, offset: Float)
}
