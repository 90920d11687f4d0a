/*
 * Lets code name eventfilters.EventFilterHolder as ScreenListMapper; both are the same type.
 */
@file:JvmName("ScreenListMapperAlias")

package screenmapper

typealias ScreenListMapper = eventfilters.EventFilterHolder
