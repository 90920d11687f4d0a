package json

import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken as GenericTypeHolder

/**
 * As a concrete subclass, it keeps Map<String, JsonElement> in its generic superclass signature despite
 * erasure.
 */
class JsonElementMapToken() : GenericTypeHolder<Map<String, JsonElement>>()
