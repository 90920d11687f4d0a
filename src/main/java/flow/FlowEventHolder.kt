package flow

/** Holds the explore feed [repository] that the explore filters read their feeds from. */
class FlowEventHolder(
    val repository: Any,
)
