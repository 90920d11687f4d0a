package flow

import kotlinx.coroutines.flow.FlowCollector

/** The collector that a flow's decompiled steps emit their values to: kotlinx's [FlowCollector]. */
typealias ValueCollector = FlowCollector<Any?>
