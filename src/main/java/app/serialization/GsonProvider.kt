/*
 * Lazily builds one Gson from the injected instance's settings, then reuses it.
 */
package app.serialization

import com.google.gson.Gson

class GsonProvider(private val gson: Gson) {

    private val gsonInstance by lazy {
        gson.newBuilder().create()
    }

    fun getGson(): Gson = gsonInstance
}
