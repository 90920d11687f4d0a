/*
 * Picks one of the two tennis tables: ATP or WTA.
 */
package com.norrivia.stats.data.model

enum class TennisTablesType {
    ATP,
    WTA,
}
