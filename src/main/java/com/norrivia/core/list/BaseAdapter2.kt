package com.norrivia.core.list

/**
 * An adapter whose rows can look themselves up among its items ([getItems]: the rows it shows, in
 * order), e.g. to log a row's place in the list.
 */
interface BaseAdapter2 {
    fun getItems(): List<CommonAdapterItem>
}
