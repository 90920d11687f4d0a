package serializers;

import kotlinx.serialization.SerializationStrategy;

/** How a message is written out field by field. */
public interface ChatFragment<T> extends SerializationStrategy<T> {
}
