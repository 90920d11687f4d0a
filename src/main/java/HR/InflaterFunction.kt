package HR

/**
 * A function of three parameters (Kotlin's Function3) under the name that the app's Java classes give
 * it, as a type that a class can implement: app.coroutine.state.ComponentBundle keeps its callbacks as such, one
 * of them a search2.SearchBindingLambda (a container's child view for an item: parent, item, index).
 */
interface InflaterFunction<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
