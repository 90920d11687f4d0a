package com.norrivia.core.view.filter

import app.headerfilter.FilterOption

/** A chip of a screen's header filter row as its screen hears the tap on it: the chip's [id] and [name]. */
interface HeaderFilter : FilterOption {
    val id: Long
    val name: String
}
