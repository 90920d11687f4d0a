package serialization

import com.google.gson.annotations.SerializedName

/**
 * The name under which an analytics model's field (or an enum constant) goes out in the event's
 * JSON, which Gson writes from the model's fields.
 */
typealias JsonFieldName = SerializedName
