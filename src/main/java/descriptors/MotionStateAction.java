package descriptors;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of a serialized value (its name, kind and elements) that the readers and writers
 * of app.serialization2 take to know which field or enum they handle.
 */
public interface MotionStateAction extends SerialDescriptor {
}
