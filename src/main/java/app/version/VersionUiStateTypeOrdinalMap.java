/*
 * Maps VersionUiStateType ordinals to switch case numbers: INITIAL_STATE to 1, PROGRESSING to 2
 * and ERROR to 3, with all other slots left at 0. Each store has its own try, so a constant
 * missing at run time leaves its slot at 0.
 */
package app.version;

import com.norrivia.version.feature.model.VersionUiStateType;

/**
 * Switch case indexes for {@link VersionUiStateType} constants.
 */
public abstract class VersionUiStateTypeOrdinalMap {
    public static final int[] $SwitchMap$com$norrivia$version$feature$model$VersionUiStateType;

    static {
        int[] switchMap = new int[VersionUiStateType.values().length];
        try {
            switchMap[VersionUiStateType.INITIAL_STATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[VersionUiStateType.PROGRESSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[VersionUiStateType.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$version$feature$model$VersionUiStateType = switchMap;
    }
}
