package serializers;

import kotlinx.serialization.KSerializer;

/**
 * The serializer of a nested message that comes from outside the schema: it both writes the
 * message and reads it back.
 */
public interface CasinoViewBase<T> extends KSerializer<T> {
}
