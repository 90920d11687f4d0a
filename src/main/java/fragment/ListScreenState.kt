package fragment

/** A screen state that shows rows in the screen's list ([BindingFragment] hands them to its adapter). */
interface ListScreenState {
    val items: List<*>
}
