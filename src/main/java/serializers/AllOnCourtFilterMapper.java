package serializers;

import kotlinx.serialization.DeserializationStrategy;

/** How a group (a nested structure) is read back into an object. */
public interface AllOnCourtFilterMapper<T> extends DeserializationStrategy<T> {
}
