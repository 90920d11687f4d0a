package functions

/**
 * A function of three arguments that builds something from them: a view binding from an inflater,
 * a parent and an attach flag, an item view from a container, an item and its index, or a pair.
 * Implementations take the arguments as they come and cast what they need.
 */
interface InflaterFunction : (Any?, Any?, Any?) -> Any
