package com.norrivia.sport.jalvedor.models;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.config4.AppConfig2;
import app.config4.ConfigHolder;
import app.user.model.SuperBetUser;
import beltatix.BeltaTixMapper;
import bramevik.BrameVikConfig;
import remote.config.domain.GetFirstRemoteConfigUseCase;
import remote.config.model.UserState;
import ut.TicketCopyAnalyticsData;
import bonusmodels.BetBonusWrapper;

/**
 * The betslip (≈jalvedor): its picks, the stake, whether it is played as one combination or as a
 * system (and which systems), online or in a betshop, and what follows from that: total odds,
 * number of combinations, taxes and the possible payout. JalveDorManager owns the one instance and
 * publishes it after every change.
 */
public class JalveDor {
    private final JalveDorConfig jalveDorConfig;
    private final NumberFormat localizedMoneyFormat;
    private final NumberFormat oddsFormat;
    private final GetFirstRemoteConfigUseCase getFirstRemoteConfigUseCase;

    private List<JalveDorItem> items;
    private double stake;
    private JalveDorType jalveDorType = JalveDorType.SIMPLE;
    private JalveDorPurchaseType jalveDorPurchaseType = JalveDorPurchaseType.ONLINE;
    private final List<BetSystem> listOfBetSystems = new ArrayList<>();
    private boolean autoAcceptChanges;
    private boolean paymentSummeryExpanded;
    private boolean singlesOnlyRuleEnabled;
    private boolean retailEnabled;
    private boolean freeBetBonusChecked;
    private TicketCopyAnalyticsData ticketCopyAnalyticsData;
    private SuperBetUser norriViaUser;
    private Object allowancesV2;
    /** The player's bonuses as they apply to this betslip; BetBonusMapper sets them on each change. */
    private BetBonusWrapper betBonusWrapper = new BetBonusWrapper();
    private BrameVikConfig brameVikConfig;

    public JalveDor(AppConfig2 appConfig, JalveDorConfig config, GetFirstRemoteConfigUseCase getFirstRemoteConfigUseCase) {
        this.jalveDorConfig = config;
        this.getFirstRemoteConfigUseCase = getFirstRemoteConfigUseCase;
        if (appConfig instanceof ConfigHolder) {
            this.localizedMoneyFormat = ((ConfigHolder) appConfig).getCommonConfig().getMoneyFormat();
            this.oddsFormat = ((ConfigHolder) appConfig).getCommonConfig().getOddsFormat();
        } else {
            this.localizedMoneyFormat = twoDecimals();
            this.oddsFormat = twoDecimals();
        }
    }

    private static NumberFormat twoDecimals() {
        NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format;
    }

    public JalveDorConfig getJalveDorConfig() {
        return jalveDorConfig;
    }

    public NumberFormat getLocalizedMoneyFormat() {
        return localizedMoneyFormat;
    }

    // ---- picks ----

    /**
     * The picks, or null while the betslip has never held one: a snapshot, which readers on other threads
     * (the betslip's streams) go through while picks are added.
     */
    public List<JalveDorItem> getItems() {
        return items != null ? new ArrayList<>(items) : null;
    }

    public List<JalveDorItem> getItemsOrEmpty() {
        return items != null ? new ArrayList<>(items) : Collections.<JalveDorItem>emptyList();
    }

    /**
     * The picks as the screens that show the betslip's state read them (e.g. the ticket details'
     * "already in the betslip" marks): a snapshot, empty while the betslip has never held one.
     */
    public List<JalveDorItem> getSelections() {
        return Collections.unmodifiableList(new ArrayList<>(getItemsOrEmpty()));
    }

    public List<String> getItemsUuidsOrEmpty() {
        List<String> uuids = new ArrayList<>();
        for (JalveDorItem item : getItemsOrEmpty()) {
            uuids.add(item.getOddUuid());
        }
        return uuids;
    }

    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public boolean hasBets() {
        return getItemCount() > 0;
    }

    /**
     * True when the betslip holds a single pick played on its own: the preview then offers the
     * quick bet (stake input and place bet) instead of the summary bar.
     */
    public boolean isQuickJalveDor() {
        return getItemCount() == 1 && !isSystem();
    }

    public boolean hasLiveBets() {
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.isLive()) return true;
        }
        return false;
    }

    private JalveDorItem findByUuid(String oddUuid) {
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.getOddUuid().equals(oddUuid)) return item;
        }
        return null;
    }

    /** Adds [item] unless a pick of the same odd is on the betslip; true when it was added. */
    public boolean addItem(JalveDorItem item) {
        if (items == null) items = new ArrayList<>();
        if (findByUuid(item.getOddUuid()) != null) return false;
        items.add(item);
        onItemsChanged();
        return true;
    }

    /**
     * When a pick of the same odd is on the betslip already, removes it (tapping a selected odd
     * again deselects it) and returns true.
     */
    public boolean deselectPickIfAlreadyAdded(JalveDorItem item) {
        JalveDorItem existing = findByUuid(item.getOddUuid());
        if (existing == null) return false;
        removeItem(existing);
        return true;
    }

    public void removeItem(JalveDorItem item) {
        if (items == null) return;
        JalveDorItem existing = findByUuid(item.getOddUuid());
        if (existing != null) {
            items.remove(existing);
            onItemsChanged();
        }
    }

    public void removeItems(List<JalveDorItem> toRemove) {
        if (items == null) return;
        Set<String> uuids = new HashSet<>();
        for (JalveDorItem item : toRemove) {
            uuids.add(item.getOddUuid());
        }
        List<JalveDorItem> kept = new ArrayList<>();
        for (JalveDorItem item : items) {
            if (!uuids.contains(item.getOddUuid())) kept.add(item);
        }
        items = kept;
        onItemsChanged();
    }

    public void removeAllBets() {
        items = new ArrayList<>();
        stake = 0.0;
        freeBetBonusChecked = false;
        ticketCopyAnalyticsData = null;
        onItemsChanged();
    }

    /** Puts the updated [item] (from the odds stream) in place of the pick of the same odd. */
    public void updateItems(JalveDorItem item) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            JalveDorItem existing = items.get(i);
            if (existing.getOddUuid().equals(item.getOddUuid())) {
                item.setFixed(existing.isFixed());
                if (item.getJalvedorItemPurchaseType() == null) {
                    item.setJalvedorItemPurchaseType(existing.getJalvedorItemPurchaseType());
                }
                if (item.getOddSource() == null) {
                    item.setOddSource(existing.getOddSource());
                }
                items.set(i, item);
                return;
            }
        }
    }

    /**
     * The picks that can't be played on one ticket with [item]: the other picks of the same event
     * (or of the same special), including a pick of the same odd.
     */
    public List<JalveDorItem> getNotAllowedItemsToCombineWith(JalveDorItem item) {
        List<JalveDorItem> conflicting = new ArrayList<>();
        for (JalveDorItem existing : getItemsOrEmpty()) {
            if (isSameEvent(existing, item)) conflicting.add(existing);
        }
        return conflicting;
    }

    /** Removes the picks that can't be combined with [item] and returns them (null if none). */
    public List<JalveDorItem> removeNotAllowedItemsToCombineWith(JalveDorItem item) {
        List<JalveDorItem> conflicting = new ArrayList<>();
        for (JalveDorItem existing : getNotAllowedItemsToCombineWith(item)) {
            if (!existing.getOddUuid().equals(item.getOddUuid())) conflicting.add(existing);
        }
        if (conflicting.isEmpty()) return null;
        removeItems(conflicting);
        return conflicting;
    }

    private static boolean isSameEvent(JalveDorItem first, JalveDorItem second) {
        if (first.isSpecial() != second.isSpecial()) return false;
        if (first.isSpecial()) {
            return first.getSpecialMatchId() != null && first.getSpecialMatchId().equals(second.getSpecialMatchId());
        }
        return first.getMatchId() != null && first.getMatchId().equals(second.getMatchId());
    }

    private void onItemsChanged() {
        if (getItemCount() < 2 && jalveDorType == JalveDorType.SYSTEM) {
            jalveDorType = JalveDorType.SIMPLE;
        }
        calculateSystems();
    }

    public void restoreSavedData(JalveDorData data) {
        items = data.getItems() != null ? new ArrayList<>(data.getItems()) : new ArrayList<JalveDorItem>();
        stake = data.getStake();
        if (data.getJalveDorType() != null) jalveDorType = data.getJalveDorType();
        if (data.getJalveDorPurchaseType() != null) jalveDorPurchaseType = data.getJalveDorPurchaseType();
        autoAcceptChanges = data.isAutoAcceptChanges();
        calculateSystems();
        if (data.getSelectedSystems() != null) {
            for (BetSystem system : listOfBetSystems) {
                system.setSelected(data.getSelectedSystems().contains(system.getMinNumber()));
            }
        }
    }

    // ---- mode ----

    public JalveDorType getJalveDorType() {
        return jalveDorType;
    }

    public void setJalveDorType(JalveDorType type) {
        this.jalveDorType = type != null ? type : JalveDorType.SIMPLE;
        calculateSystems();
    }

    public boolean isSystem() {
        return jalveDorType == JalveDorType.SYSTEM;
    }

    public JalveDorPurchaseType getJalveDorPurchaseType() {
        return jalveDorPurchaseType;
    }

    public void setJalveDorPurchaseType(JalveDorPurchaseType type) {
        this.jalveDorPurchaseType = type;
    }

    // ---- systems ----

    public List<BetSystem> getListOfBetSystems() {
        return listOfBetSystems;
    }

    /** The selected systems. */
    public List<BetSystem> getSelectedBetSystems() {
        List<BetSystem> selected = new ArrayList<>();
        for (BetSystem system : listOfBetSystems) {
            if (system.isSelected()) selected.add(system);
        }
        return selected;
    }

    /**
     * The selected systems with what each plays: its number of combinations and the sum of the
     * odds of those combinations (fixed picks in every one).
     */
    public List<JalveDorSystem> getSystems() {
        double fixedOdds = 1.0;
        List<Double> unfixedOdds = new ArrayList<>();
        for (JalveDorItem item : getItemsOrEmpty()) {
            double value = item.getOddValue() != null ? item.getOddValue() : 1.0;
            if (item.isFixed()) fixedOdds *= value; else unfixedOdds.add(value);
        }
        List<JalveDorSystem> systems = new ArrayList<>();
        for (BetSystem system : getSelectedBetSystems()) {
            if (system.getMinNumber() == null) continue;
            int k = system.getMinNumber();
            systems.add(new JalveDorSystem(k, system.getNumberOfCombinations(), fixedOdds * sumOfProducts(unfixedOdds, k)));
        }
        return systems;
    }

    private int getFixedCount() {
        int fixed = 0;
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.isFixed()) fixed++;
        }
        return fixed;
    }

    /**
     * Builds the systems that the picks allow ("k of n" for every k of the n unfixed picks),
     * keeping the selection of systems that stay the same.
     */
    public void calculateSystems() {
        Set<Integer> selected = new HashSet<>();
        for (BetSystem system : listOfBetSystems) {
            if (system.isSelected() && system.getMinNumber() != null) selected.add(system.getMinNumber());
        }
        listOfBetSystems.clear();
        int fixed = getFixedCount();
        int unfixed = getItemCount() - fixed;
        for (int k = 1; k <= unfixed; k++) {
            BetSystem system = new BetSystem(k, unfixed, fixed);
            system.setSelected(selected.contains(k));
            listOfBetSystems.add(system);
        }
    }

    /** Selects [system], or deselects it when it is selected. */
    public void betSystemSelected(BetSystem system) {
        if (system == null) return;
        for (BetSystem candidate : listOfBetSystems) {
            if (candidate.equals(system)) {
                candidate.setSelected(!candidate.isSelected());
            }
        }
    }

    /** True when as many picks are unfixed as a system may have. */
    public boolean isMaxSystemNumReached() {
        return getItemCount() - getFixedCount() >= jalveDorConfig.getMaxSystemNum();
    }

    public long getTotalNumberOfCombinationsSelected() {
        if (!isSystem()) return hasBets() ? 1L : 0L;
        long total = 0L;
        for (BetSystem system : getSelectedBetSystems()) {
            total += system.getNumberOfCombinations();
        }
        return total;
    }

    public String getFormattedTotalNumberOfCombinations() {
        return String.valueOf(getTotalNumberOfCombinationsSelected());
    }

    public double getMinStakePerCombination() {
        return jalveDorConfig.getMinStakePerCombination();
    }

    // ---- stake and payout ----

    public double getStake() {
        return stake;
    }

    public void setStake(double stake) {
        this.stake = stake;
    }

    /** The amount the ticket costs. */
    public double getTotalStake() {
        return stake;
    }

    public String getFormattedTotalStake() {
        return localizedMoneyFormat.format(getTotalStake());
    }

    /** The stake that is played once the stake tax is taken. */
    public double getStakeAfterTax() {
        Double afterTax = jalveDorConfig.getStakeAfterTax(stake, null);
        return afterTax != null ? afterTax : stake;
    }

    public boolean hasStakeTax() {
        return jalveDorConfig.getStakeTax() > 0.0;
    }

    public String getFormattedTaxPercentage() {
        return oddsFormat.format(jalveDorConfig.getStakeTax() * 100.0);
    }

    public String getFormattedTaxForStake() {
        return localizedMoneyFormat.format(stake - getStakeAfterTax());
    }

    /** The product of the picks' odds. */
    public double getCurrentTotalOdds() {
        if (!hasBets()) return 0.0;
        double total = 1.0;
        for (JalveDorItem item : getItemsOrEmpty()) {
            Double value = item.getOddValue();
            total *= value != null ? value : 1.0;
        }
        return total;
    }

    public String getFormattedTotalOdds() {
        return oddsFormat.format(getCurrentTotalOdds());
    }

    /** The highest payout before the win tax: every combination of the selected systems winning. */
    public double getPayout() {
        if (!hasBets()) return 0.0;
        double stakeAfterTax = getStakeAfterTax();
        if (!isSystem()) return stakeAfterTax * getCurrentTotalOdds();
        long combinations = getTotalNumberOfCombinationsSelected();
        if (combinations == 0L) return 0.0;
        double stakePerCombination = stakeAfterTax / combinations;
        double fixedOdds = 1.0;
        List<Double> unfixedOdds = new ArrayList<>();
        for (JalveDorItem item : getItemsOrEmpty()) {
            double value = item.getOddValue() != null ? item.getOddValue() : 1.0;
            if (item.isFixed()) fixedOdds *= value; else unfixedOdds.add(value);
        }
        double total = 0.0;
        for (BetSystem system : getSelectedBetSystems()) {
            if (system.getMinNumber() == null) continue;
            total += stakePerCombination * fixedOdds * sumOfProducts(unfixedOdds, system.getMinNumber());
        }
        return total;
    }

    /** The sum over every choice of [k] of [odds] of their product. */
    private static double sumOfProducts(List<Double> odds, int k) {
        double[] sums = new double[k + 1];
        sums[0] = 1.0;
        for (double odd : odds) {
            for (int j = k; j >= 1; j--) {
                sums[j] += sums[j - 1] * odd;
            }
        }
        return sums[k];
    }

    /** The smallest payout of a system when only the weakest combination wins; the payout otherwise. */
    public double getMinimalPayout() {
        if (!isSystem() || !hasBets()) return getWinWithBonusAfterTax();
        long combinations = getTotalNumberOfCombinationsSelected();
        if (combinations == 0L) return 0.0;
        double fixedOdds = 1.0;
        List<Double> unfixedOdds = new ArrayList<>();
        for (JalveDorItem item : getItemsOrEmpty()) {
            double value = item.getOddValue() != null ? item.getOddValue() : 1.0;
            if (item.isFixed()) fixedOdds *= value; else unfixedOdds.add(value);
        }
        Collections.sort(unfixedOdds);
        int smallest = Integer.MAX_VALUE;
        for (BetSystem system : getSelectedBetSystems()) {
            if (system.getMinNumber() != null) smallest = Math.min(smallest, system.getMinNumber());
        }
        if (smallest == Integer.MAX_VALUE) return 0.0;
        double product = fixedOdds;
        for (int i = 0; i < smallest && i < unfixedOdds.size(); i++) {
            product *= unfixedOdds.get(i);
        }
        double payout = getStakeAfterTax() / combinations * product;
        return payout - getWinTaxFor(payout);
    }

    public boolean hasWinTax() {
        return jalveDorConfig.getWinTax() > 0.0;
    }

    private double getWinTaxFor(double payout) {
        if (!hasWinTax()) return 0.0;
        double taxed = payout - jalveDorConfig.getWinTaxTrashhold();
        return taxed > 0.0 ? taxed * jalveDorConfig.getWinTax() : 0.0;
    }

    public WinTaxDescription getWinTaxDescription() {
        return new WinTaxDescription(
                jalveDorConfig.getWinTax() * 100.0,
                localizedMoneyFormat.format(jalveDorConfig.getWinTaxTrashhold()),
                localizedMoneyFormat.format(getWinTaxFor(getPayout())));
    }

    /** The possible win once the win tax is taken. */
    public double getWinWithBonusAfterTax() {
        double payout = getPayout();
        return payout - getWinTaxFor(payout);
    }

    public String getFormattedPayout() {
        return localizedMoneyFormat.format(getWinWithBonusAfterTax());
    }

    public String getFormattedMinimalPayout() {
        return localizedMoneyFormat.format(getMinimalPayout());
    }

    public double getMinSportStake() {
        UserState remote = getFirstRemoteConfigUseCase != null ? getFirstRemoteConfigUseCase.getFirstConfigItem() : null;
        if (remote != null && remote.getJalvedor().getMinStake() != null) return remote.getJalvedor().getMinStake();
        return jalveDorConfig.getMinSportStake();
    }

    public double getMaxSportStake() {
        UserState remote = getFirstRemoteConfigUseCase != null ? getFirstRemoteConfigUseCase.getFirstConfigItem() : null;
        if (remote != null && remote.getJalvedor().getMaxStake() != null) return remote.getJalvedor().getMaxStake();
        return jalveDorConfig.getMaxSportStake();
    }

    public String getMinSportStakeFormatted() {
        return localizedMoneyFormat.format(getMinSportStake());
    }

    public String getMaxSportStakeFormatted() {
        return localizedMoneyFormat.format(getMaxSportStake());
    }

    public String getCurrency() {
        return jalveDorConfig.getCurrency();
    }

    // ---- settings and state ----

    public boolean isAutoAcceptChanges() {
        return autoAcceptChanges;
    }

    public void setAutoAcceptChanges(boolean autoAcceptChanges) {
        this.autoAcceptChanges = autoAcceptChanges;
    }

    public boolean isPaymentSummeryExpanded() {
        return paymentSummeryExpanded;
    }

    public void setPaymentSummeryExpanded(boolean expanded) {
        this.paymentSummeryExpanded = expanded;
    }

    public boolean isSinglesOnlyRuleEnabled() {
        return singlesOnlyRuleEnabled;
    }

    public void setSinglesOnlyRuleEnabled(boolean enabled) {
        this.singlesOnlyRuleEnabled = enabled;
    }

    /** Whether the ticket may also be played in a betshop (offline). */
    public boolean isRetailEnabled() {
        return retailEnabled;
    }

    public void setRetailEnabled(boolean retailEnabled) {
        this.retailEnabled = retailEnabled;
    }

    public BetBonusWrapper getBetBonusWrapper() {
        return betBonusWrapper;
    }

    public void setBetBonusWrapper(BetBonusWrapper betBonusWrapper) {
        this.betBonusWrapper = betBonusWrapper;
    }

    public boolean isFreeBetBonusChecked() {
        return freeBetBonusChecked;
    }

    public void setFreeBetBonusChecked(boolean checked) {
        this.freeBetBonusChecked = checked;
    }

    public TicketCopyAnalyticsData getTicketCopyAnalyticsData() {
        return ticketCopyAnalyticsData;
    }

    public void setTicketCopyAnalyticsData(TicketCopyAnalyticsData data) {
        this.ticketCopyAnalyticsData = data;
    }

    /** The signed-in player whose balance the betslip checks; null when signed out. */
    public SuperBetUser getNorriViaUser() {
        return norriViaUser;
    }

    public void setNorriViaUser(SuperBetUser user) {
        this.norriViaUser = user;
    }

    /** The parsed market allowances (AllowancesConfig) that validation checks combinations with. */
    /**
     * Marks each pick with its BeltaTix (≈super advantage) label under [config] (the BeltaTix sports
     * by sport id); special picks have none.
     */
    public void setBeltaTix(BeltaTixMapper mapper, java.util.Map<?, ?> config) {
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.getMatch() == null || item.getPick() == null) continue;
            Integer sportId = item.getSportId();
            item.setBeltaTixLabel(mapper.mapLabel(
                    sportId,
                    item.getTournamentId(),
                    item.getMatchId(),
                    item.getPick().getId(),
                    item.isLive(),
                    config));
        }
    }

    /** The bet bonus (≈BrameVik) breakpoints that apply to this betslip; null while none are known. */
    public BrameVikConfig getBrameVikConfig() {
        return brameVikConfig;
    }

    public void setBrameVikConfig(BrameVikConfig brameVikConfig) {
        this.brameVikConfig = brameVikConfig;
    }

    /**
     * The bet bonus (≈BrameVik) that the betslip wins on top of its payout: the percentage that its
     * eligible picks reach (by the breakpoints of [getBrameVikConfig]) of the winning, or of the
     * profit (winning less stake) when the config says so; on a system betslip the sum over every
     * combination of the selected systems. 0 without a config or eligible picks.
     */
    public double getBonusAmount() {
        if (brameVikConfig == null || !hasBets()) return 0.0;
        if (isSystem()) {
            if (!(jalveDorConfig instanceof com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig)) return 0.0;
            double total = 0.0;
            for (jalvedor.combinationer.serializers.BetSystem2 system :
                    new com.norrivia.sport.jalvedor.helper.SystemJalveDorCalculationHelper(
                            (com.norrivia.sport.jalvedor.validation.models.IJalveDorConfig) jalveDorConfig)
                            .getWinAndBonusPerSystem(this, brameVikConfig)) {
                total += system.getBonus();
            }
            return total;
        }
        int eligible = 0;
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.getBrameVikEligibilityStatus()
                    == com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus.ELIGIBLE) {
                eligible++;
            } else if (item.getBrameVikEligibilityStatus()
                    == com.norrivia.multiplatform.feature.jalvedor.combinationer.model.OddBrameVikEligibilityStatus.INVALID) {
                return 0.0;
            }
        }
        int percentage = brameVikConfig.percentageFor(eligible);
        double win = getStakeAfterTax() * getCurrentTotalOdds();
        double base = brameVikConfig.getCalculationType()
                == com.norrivia.remoteconfig.domain.model.BrameVikRemoteConfig.BrameVikCalculationType.PROFIT
                ? win - getStakeAfterTax() : win;
        return Math.rint(base * percentage) / 100.0;
    }

    /** [getBonusAmount] in the betslip's money format. */
    public String getFormattedStringBonusTotalValue() {
        return localizedMoneyFormat.format(getBonusAmount());
    }

    /**
     * The betslip's content (type, purchase type, picks, stake, selected systems, fixed picks): the
     * main screen's preview compares it between emissions of the same betslip to see whether it
     * changed.
     */
    @Override
    public String toString() {
        StringBuilder fixed = new StringBuilder();
        for (JalveDorItem item : getItemsOrEmpty()) {
            if (item.isFixed()) fixed.append(item.getOddUuid()).append(',');
        }
        return "JalveDor(type=" + jalveDorType
                + ", purchaseType=" + jalveDorPurchaseType
                + ", items=" + getItemsOrEmpty()
                + ", stake=" + stake
                + ", systems=" + getSelectedBetSystems()
                + ", fixed=" + fixed
                + ")";
    }

    public Object getAllowancesV2() {
        return allowancesV2;
    }

    public void setAllowancesV2(Object allowancesV2) {
        this.allowancesV2 = allowancesV2;
    }
}
