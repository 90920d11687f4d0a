package com.norrivia.core.list

/**
 * A row of a list, as the soccer player overview's mapper types its rows: the app's rows are
 * [CommonAdapterItem]s (kind, id, data), whatever data type [T] they bind.
 */
@Suppress("unused")
typealias AdapterItem<T> = CommonAdapterItem
