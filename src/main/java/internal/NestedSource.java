package internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** The descriptor of a field that holds a nested message. */
public interface NestedSource extends SerialDescriptor {
}
