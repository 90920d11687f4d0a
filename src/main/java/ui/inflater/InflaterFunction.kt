package ui.inflater

/**
 * A row factory of the cup list: (inflater or parent view, parent or item, attach flag or index)
 * -> binding or view. Implementations cast the arguments they take.
 */
interface InflaterFunction : (Any?, Any?, Any?) -> Any?
