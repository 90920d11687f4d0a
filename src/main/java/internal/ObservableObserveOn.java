package internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of a primitive-valued field (short, float, byte, char) and of a field whose
 * nested value is begun with beginField.
 */
public interface ObservableObserveOn extends SerialDescriptor {
}
