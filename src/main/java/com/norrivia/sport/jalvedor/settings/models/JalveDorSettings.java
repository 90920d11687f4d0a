package com.norrivia.sport.jalvedor.settings.models;

/**
 * The user's betslip settings that are kept between sessions: the default stake, the last stake
 * played, whether odds changes are accepted automatically, the predefined stakes and whether the
 * betslip is emptied after a ticket is placed.
 */
public class JalveDorSettings {
    private Double stake;
    private Double lastStake;
    private Boolean autoAcceptChanges = false;
    private PredefinedStakes predefinedStakes;
    private boolean deleteAfterPurchase = true;
    private boolean subscribeAfterPurchase = true;

    public JalveDorSettings() {
    }

    public JalveDorSettings(Double stake, Boolean autoAcceptChanges, PredefinedStakes predefinedStakes) {
        this.stake = stake;
        this.autoAcceptChanges = autoAcceptChanges;
        this.predefinedStakes = predefinedStakes;
    }

    public Double getStake() {
        return stake;
    }

    public void setStake(Double stake) {
        this.stake = stake;
    }

    public Double getLastStake() {
        return lastStake;
    }

    public void setLastStake(Double lastStake) {
        this.lastStake = lastStake;
    }

    public Boolean getAutoAcceptChanges() {
        return autoAcceptChanges;
    }

    public void setAutoAcceptChanges(Boolean autoAcceptChanges) {
        this.autoAcceptChanges = autoAcceptChanges;
    }

    public PredefinedStakes getPredefinedStakes() {
        return predefinedStakes;
    }

    public void setPredefinedStakes(PredefinedStakes predefinedStakes) {
        this.predefinedStakes = predefinedStakes;
    }

    public boolean isDeleteAfterPurchase() {
        return deleteAfterPurchase;
    }

    public void setDeleteAfterPurchase(boolean deleteAfterPurchase) {
        this.deleteAfterPurchase = deleteAfterPurchase;
    }

    public boolean isSubscribeAfterPurchase() {
        return subscribeAfterPurchase;
    }

    public void setSubscribeAfterPurchase(boolean subscribeAfterPurchase) {
        this.subscribeAfterPurchase = subscribeAfterPurchase;
    }

    /** The on/off options, as the betslip settings screen reads them: delete and subscribe after purchase. */
    public java.util.List<JalveDorOption> getOptions() {
        return java.util.Arrays.asList(
                new JalveDorOption(com.norrivia.sport.jalvedor.settings.models.enums.JalveDorOptionType.DELETE, deleteAfterPurchase),
                new JalveDorOption(com.norrivia.sport.jalvedor.settings.models.enums.JalveDorOptionType.SUBSCRIBE, subscribeAfterPurchase));
    }

    /** The user's predefined stakes by position (empty when he has none). */
    public java.util.Map<Integer, Integer> getAmounts() {
        java.util.Map<Integer, Integer> amounts = new java.util.LinkedHashMap<>();
        java.util.List<Integer> stakes = predefinedStakes == null ? null : predefinedStakes.getStakes();
        if (stakes != null) {
            for (int i = 0; i < stakes.size(); i++) amounts.put(i, stakes.get(i));
        }
        return amounts;
    }
}
