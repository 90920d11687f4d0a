@file:JvmName("g_2Alias")

package oS

import kotlinx.serialization.json.JsonBuilder

/** The builder of the app's kotlinx.serialization Json instances (the settings of a `Json { }` block). */
typealias g_2 = JsonBuilder

/** Whether keys that the decoded class does not declare are skipped (JsonBuilder.ignoreUnknownKeys). */
var g_2.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Whether null values are written out and required on decoding (JsonBuilder.explicitNulls). */
var g_2.b: Boolean
    get() = explicitNulls
    set(value) {
        explicitNulls = value
    }
