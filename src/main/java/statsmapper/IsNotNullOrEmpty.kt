package statsmapper

/** Whether there is a collection and it holds something. */
fun Collection<*>?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
