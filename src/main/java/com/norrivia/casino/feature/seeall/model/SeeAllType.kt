/*
 * The kind of games a see-all screen lists, kept in its args and its state.
 */
package com.norrivia.casino.feature.seeall.model

enum class SeeAllType {
    ALL,
    CASINO,
}
