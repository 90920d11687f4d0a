/*
 * Makes DetailsListMapper another name for the items filter type.
 */
@file:JvmName("DetailsListMapperAlias")

package detailsmapper

typealias DetailsListMapper = itemfilters.ItemsFilter
