/*
 * An enum with exactly two purchase types, OFFLINE and ONLINE, and no behaviour of its own.
 */
package com.norrivia.sport.jalvedor.models

enum class JalveDorPurchaseType {
    OFFLINE,
    ONLINE,
}
