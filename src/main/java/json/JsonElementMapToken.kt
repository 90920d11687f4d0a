package json

import com.google.gson.reflect.TypeToken as GenericTypeHolder
import com.google.gson.f_2

/**
 * As a concrete subclass, it keeps Map<String, f_2> in its generic superclass signature despite
 * erasure.
 */
class JsonElementMapToken() : GenericTypeHolder<Map<String, f_2>>()
