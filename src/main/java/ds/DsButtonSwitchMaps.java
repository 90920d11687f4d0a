/*
 * Three lookup tables, one each for button variant, background and size, mapping each enum
 * constant's ordinal to a fixed case number for switch statements. All three are filled once in
 * the static initializer, each sized to its enum's constant count at runtime.
 */
package ds;

import com.norrivia.ds.component.button.DsButtonBackgroundType;
import com.norrivia.ds.component.button.DsButtonSizeType;
import com.norrivia.ds.component.button.DsButtonVariantType;

public abstract class DsButtonSwitchMaps {
    public static final int[] $SwitchMap$com$norrivia$ds$component$button$DsButtonVariantType;
    public static final int[] $SwitchMap$com$norrivia$ds$component$button$DsButtonBackgroundType;
    public static final int[] $SwitchMap$com$norrivia$ds$component$button$DsButtonSizeType;

    static {
        // Variants map PRIMARY to 1, PRIMARY_ALT to 2, SECONDARY to 3 and TERTIARY to 4; unlisted
        // ordinals stay 0.
        int[] variantTypes = new int[DsButtonVariantType.values().length];
        // A constant gone at runtime throws NoSuchFieldError, which is swallowed so its slot stays
        // 0 and the remaining slots still fill.
        try {
            variantTypes[DsButtonVariantType.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            variantTypes[DsButtonVariantType.PRIMARY_ALT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            variantTypes[DsButtonVariantType.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            variantTypes[DsButtonVariantType.TERTIARY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$ds$component$button$DsButtonVariantType = variantTypes;
        // Backgrounds map ELEVATION to 1 and COLOR to 2.
        int[] backgroundTypes = new int[DsButtonBackgroundType.values().length];
        try {
            backgroundTypes[DsButtonBackgroundType.ELEVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            backgroundTypes[DsButtonBackgroundType.COLOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$ds$component$button$DsButtonBackgroundType = backgroundTypes;
        // Sizes map SMALL to 1, MEDIUM to 2 and LARGE to 3, so a switch on LARGE reads 3 from the
        // slot at LARGE's ordinal.
        int[] sizeTypes = new int[DsButtonSizeType.values().length];
        try {
            sizeTypes[DsButtonSizeType.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeTypes[DsButtonSizeType.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeTypes[DsButtonSizeType.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Each table is published only after its own slots are set.
        $SwitchMap$com$norrivia$ds$component$button$DsButtonSizeType = sizeTypes;
    }
}
