@file:JvmName("MappedFlowAlias")

package flowtransforms

/** A flow whose values go through the step its kind picks (other kinds pass them on). */
typealias MappedFlow = flowmapping.FlagMapper
