package modules;

import kotlinx.serialization.modules.SerializersModule;

/**
 * The schema that readers and writers serialize against: the serializers module that resolves the
 * contextual and polymorphic serializers of the values.
 */
public interface BonusIconIds {
    SerializersModule getSerializersModule();
}
