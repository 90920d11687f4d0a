package st

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Where the betslip (≈jalvedor) keeps its last snapshot: its own preferences file, and the JSON
 * serializer that turns the snapshot into text and back.
 */
class JalveDorPreferencesHelper(
    context: Context,
    gson: Gson,
) {
    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("jalvedor_prefs", Context.MODE_PRIVATE)

    val jsonSerializer: JsonSerializer = JsonSerializer(gson)
}

/** JSON with Gson: [toJson] writes a value, [fromJson] reads one of the given class back. */
class JsonSerializer(private val gson: Gson) {
    fun toJson(value: Any?): String = gson.toJson(value)

    /** The value of [type] that [json] holds; null for a JSON null. */
    fun fromJson(type: Class<*>, json: String): Any? = gson.fromJson(json, type)
}
