package allowance.dto;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlinx.serialization.json.JsonNames;

/**
 * Run-time instance of {@link JsonNames} that a serializer pushes onto a descriptor element, so
 * that Json also accepts the alternative key names for that element. {@code variant} tells apart
 * the instances that different serializers create.
 */
public final class JsonNamesAnnotation implements JsonNames {
    private final String[] names;
    private final int variant;

    public JsonNamesAnnotation(String[] names, int variant) {
        this.names = names;
        this.variant = variant;
    }

    @Override
    public String[] names() {
        return names;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNames && Arrays.equals(names, ((JsonNames) other).names());
    }

    @Override
    public int hashCode() {
        return (127 * "names".hashCode()) ^ Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonNames(names=" + Arrays.toString(names) + ")";
    }
}
