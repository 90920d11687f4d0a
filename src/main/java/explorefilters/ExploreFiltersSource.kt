/*
 * Exposes flow.FlowEventHolder as ExploreFiltersSource; Java sees this file as
 * ExploreFiltersSourceAlias.
 */
@file:JvmName("ExploreFiltersSourceAlias")

package explorefilters

typealias ExploreFiltersSource = flow.FlowEventHolder
