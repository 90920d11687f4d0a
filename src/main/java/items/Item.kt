package items

/** An item of a list that is known by its [id]. */
interface Item {
    val id: String
}
