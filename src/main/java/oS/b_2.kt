@file:JvmName("b_2Alias")

package oS

/** The app's kotlinx.serialization Json instance (its settings for reading the back end's JSON). */
typealias b_2 = kotlinx.serialization.json.Json
