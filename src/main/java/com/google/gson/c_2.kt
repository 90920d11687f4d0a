package com.google.gson

import java.lang.reflect.Type

/** Builds a [Gson] from [gson]'s settings with more type adapters ([b] adds one, [a] builds). */
class c_2(gson: Gson) {

    private val builder: GsonBuilder = gson.newBuilder()

    /** Registers [adapter] (a serializer, deserializer or TypeAdapter) for [type]. */
    fun b(adapter: Any, type: Type): c_2 {
        builder.registerTypeAdapter(type, adapter)
        return this
    }

    fun a(): Gson = builder.create()
}
