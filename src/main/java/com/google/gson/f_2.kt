package com.google.gson

/**
 * The project's short name for Gson's JsonElement (any JSON value: object, array, primitive or
 * null), as JsonElementMapToken uses it.
 */
typealias f_2 = JsonElement
