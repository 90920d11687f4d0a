package Rd

import app.util.TicketUtils
import kotlinx.serialization.KSerializer

/**
 * Serializer of the enum [T] under the serial name [serialName]: each constant is written and read
 * under its own name, by its position in [values].
 */
class n_2<T : Enum<T>>(
    serialName: String,
    values: Array<T>,
) : KSerializer<T> by TicketUtils.enumSerializer(
    serialName,
    values,
    arrayOfNulls<String>(values.size),
    arrayOfNulls<Array<Annotation>>(values.size),
)
