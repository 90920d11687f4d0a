package com.norrivia.sport.jalvedor.settings.models;

/**
 * The user's betslip settings that are kept between sessions: the default stake, the last stake
 * played, whether odds changes are accepted automatically, the predefined stakes and whether the
 * betslip is emptied after a ticket is placed.
 */
public class JalveDorSettings {
    private Double stake;
    private Double lastStake;
    private Boolean autoAcceptChanges;
    private PredefinedStakes predefinedStakes;
    private boolean deleteAfterPurchase = true;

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
}
