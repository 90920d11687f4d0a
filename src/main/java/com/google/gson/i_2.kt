@file:JvmName("i_2Alias")

package com.google.gson

/** A parsed JSON value of any shape (Gson's JsonElement), for responses read without a model. */
typealias i_2 = JsonElement
