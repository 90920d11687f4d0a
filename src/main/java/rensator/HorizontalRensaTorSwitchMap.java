/*
 * Lookup table mapping the list adapter's ViewType ordinals to case numbers for switch statements;
 * only HORIZONTAL_SUPER_BETS_ITEM is mapped, to 1.
 */
package rensator;

import com.norrivia.offer.feature.match.rensator.horizontal.adapter.HorizontalRensaTorListAdapter;

public abstract class HorizontalRensaTorSwitchMap {
    public static final int[] $SwitchMap$com$norrivia$offer$feature$match$rensator$horizontal$adapter$HorizontalRensaTorListAdapter$ViewType;

    static {
        // Every other ViewType ordinal stays 0, and if that constant is missing at runtime its
        // NoSuchFieldError is swallowed so class loading still succeeds.
        int[] viewTypes = new int[HorizontalRensaTorListAdapter.ViewType.values().length];
        try {
            viewTypes[HorizontalRensaTorListAdapter.ViewType.HORIZONTAL_SUPER_BETS_ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$norrivia$offer$feature$match$rensator$horizontal$adapter$HorizontalRensaTorListAdapter$ViewType = viewTypes;
    }
}
