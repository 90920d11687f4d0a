package identifiers

/** The id of the [index]th child of a list under [prefix] (e.g. "bonus_0"). */
fun calculateChildId(prefix: String, index: Int): String = "${prefix}_$index"
