/*
 * Builds, once at class load, a table from VisualizationAnimationType ordinals to fixed case
 * numbers 1 through 13, so a switch can index it by ordinal instead of depending on the ordinal
 * values themselves.
 */
package stats.visualization;

import com.norrivia.stats.data.visualization.model.VisualizationAnimationType;

public abstract class AnimationTypeSwitchMap {

    // Maps each animation type's ordinal to its switch case index.
    public static final int[] $SwitchMap$com$norrivia$stats$data$visualization$model$VisualizationAnimationType;

    static {
        // Sized from the enum as it exists at run time, so every current ordinal is a valid index;
        // any ordinal with no entry below keeps the value 0.
        int[] map = new int[VisualizationAnimationType.values().length];
        // If a named constant no longer exists, reading it throws NoSuchFieldError, which is
        // swallowed so that entry stays 0 and the remaining entries are still filled.
        try {
            map[VisualizationAnimationType.STATISTIC_STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.POSSESSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.ATTACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.DANGEROUS_ATTACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.POINT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.HIGHLIGHTED_POINT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.FAULT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.GOAL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.BASKETBALL_POINT1.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.BASKETBALL_POINT2.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.BASKETBALL_POINT3.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.STATIC.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[VisualizationAnimationType.BALL_IN_PLAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is written; for example, if POINT has
        // ordinal 4, the published array holds 5 at index 4.
        $SwitchMap$com$norrivia$stats$data$visualization$model$VisualizationAnimationType = map;
    }
}
