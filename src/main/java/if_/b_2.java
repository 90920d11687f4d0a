package if_;

import com.launchdarkly.sdk.LDValueType;

/**
 * Switch table for a when over {@link LDValueType}: the index of each value type's branch in the
 * flag mapper (androidx.compose.foundation.text.selection.H_2, case 7): 1 boolean, 2 number,
 * 3 string, 4 JSON (array or object); 0 for a type without a branch (null).
 */
public final class b_2 {
    public static final int[] $SwitchMap$com$launchdarkly$sdk$LDValueType;

    static {
        int[] map = new int[LDValueType.values().length];
        map[LDValueType.BOOLEAN.ordinal()] = 1;
        map[LDValueType.NUMBER.ordinal()] = 2;
        map[LDValueType.STRING.ordinal()] = 3;
        map[LDValueType.ARRAY.ordinal()] = 4;
        map[LDValueType.OBJECT.ordinal()] = 4;
        $SwitchMap$com$launchdarkly$sdk$LDValueType = map;
    }

    private b_2() {
    }
}
