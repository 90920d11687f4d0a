/*
 * Turns an API promotion record into one of five promotion-state models, chosen by the customer's
 * promotion status, and returns null when a required field is missing or cannot be mapped.
 * mapPromotion checks the required fields, maps the bonus type through mapBonusType and the
 * criteria through mapCriteria, and passes the bonus to the injected BonusMapper. For in-progress
 * promotions it also sorts the qualification progress into single-condition, multi-condition or
 * multi-step with resolveProgressType. It then flattens that progress into ProgressCondition lists
 * with createProgress and toConditions, and picks a call-to-action with resolveButtonType. The
 * class keeps no mutable state, so calls do not depend on each other.
 */
package promotion.mapper

import app.bonus.mapper.BonusMapper
import app.time.ExpiryTime
import app.util2.NumberUtils
import com.norrivia.user.data.bonus.v3.domain.model.ActivePromotionButtonType
import com.norrivia.user.data.promotions.data.model.ApiBetlerPromotion
import com.norrivia.user.data.promotions.domain.model.ProgressType
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.data.promotions.domain.model.Promotion.Status
import com.norrivia.user.data.promotions.domain.model.QualificationCriteria.CriteriaType
import com.norrivia.user.data.promotions.domain.model.QualificationProgress.ConditionType
import com.norrivia.user.data.rest.model.bonus.ApiBonus
import com.norrivia.user.data.rest.model.bonus.ApiBonusConfig
import com.norrivia.user.data.rest.model.bonus.ApiBonusProduct
import promotion.model.AvailablePromotion
import promotion.model.CompletedPromotion
import promotion.model.ExpiredPromotion
import promotion.model.InProgressPromotion
import promotion.model.InactivePromotion
import promotion.model.MultiConditionProgress
import promotion.model.ProgressCondition
import promotion.model.PromotionState
import promotion.model.QualificationCriterion
import promotion.model.SingleConditionProgress
import promotion.progress.PromotionProgress
import promotion.progress.valueIf

public class PromotionMapperImpl(private val bonusRepositoryMapper: BonusMapper) : PromotionMapper {
    override fun mapPromotion(apiBetlerPromotion: ApiBetlerPromotion): PromotionState? {
    // The status is resolved first, so a record without a customer status is dropped before any
    // other field is read.
    val status =
      when (apiBetlerPromotion.customerPromotionStatus) {
        null -> return null
        ApiBetlerPromotion.CustomerPromotionStatus.ELIGIBLE -> Status.AVAILABLE
        ApiBetlerPromotion.CustomerPromotionStatus.OPTED_IN,
        ApiBetlerPromotion.CustomerPromotionStatus.IN_PROGRESS -> Status.IN_PROGRESS
        ApiBetlerPromotion.CustomerPromotionStatus.QUALIFIED -> Status.COMPLETED
        ApiBetlerPromotion.CustomerPromotionStatus.EXPIRED -> Status.EXPIRED
      }

    // Each early return drops the whole promotion rather than building a partial model: missing
    // promotion, missing bonus, an unsupported bonus config or product, or a missing id.
    val promotion = apiBetlerPromotion.promotion ?: return null
    val bonus = promotion.bonus ?: return null
    val bonusType = mapBonusType(bonus) ?: return null

    val description = promotion.description ?: ""
    // Prefers the start date and falls back to the end date, so a promotion that has only an end
    // date still gets a date.
    val promotionDate = promotion.dates?.startDate ?: promotion.dates?.endDate
    val promotionId = apiBetlerPromotion.promotionId ?: return null
    // Null entries are removed before mapping, but one remaining criterion without an id or type
    // makes criteria null for the whole promotion.
    val criteria = promotion.qualificationCriteria?.let { mapCriteria(it.filterNotNull()) }
    val h = bonusRepositoryMapper.mapBonus(bonus, true)
    val title = promotion.title
    val bonusId = bonus.bonusId
    val expiryDate = apiBetlerPromotion.expiryDate
    val subtitle = promotion.subtitle ?: ""
    return when (status) {
      Status.AVAILABLE ->
        AvailablePromotion(
          bonusType,
          null,
          null,
          description,
          promotionDate,
          0,
          promotionId,
          criteria,
          h,
          title,
          bonusId,
          expiryDate,
          subtitle,
          null,
          resolveProgressType(apiBetlerPromotion.qualificationProgress) == ProgressType.MULTI_STEP_PROGRESS,
        )
      Status.IN_PROGRESS -> {
        val progress =
          createProgress(
            resolveProgressType(apiBetlerPromotion.qualificationProgress),
            apiBetlerPromotion.qualificationProgress,
          )

        // Percentage is only known when the progress consists of a single bet amount condition
        val singleProgress = apiBetlerPromotion.qualificationProgress
        val percentage =
          if (isSingleConditionProgress(singleProgress) && singleProgress != null) {
            // Worked case: 25.0 wagered against a target of "200" gives 25.0 / 200.0 * 100 = 12.5,
            // which toInt truncates to 12. An unparseable target or a missing amount leaves the
            // percentage null.
            singleProgress.amountOfBets?.let { current ->
              toDouble(singleProgress.amountOfBetsTarget)?.let { target -> (current / target * 100).toInt() }
            }
          } else {
            null
          }

        val buttonProgress =
          createProgress(
            resolveProgressType(apiBetlerPromotion.qualificationProgress),
            apiBetlerPromotion.qualificationProgress,
          )
        // The when is exhaustive over the two PromotionProgress subtypes. A single condition is
        // wrapped in a one-element list so both cases share resolveButtonType.
        val buttonType =
          when (buttonProgress) {
            is SingleConditionProgress -> resolveButtonType(listOf(buttonProgress.condition))
            is MultiConditionProgress -> resolveButtonType(buttonProgress.conditions)
          }

        val now = ExpiryTime.now()

        val targetProgress = apiBetlerPromotion.qualificationProgress
        val isSingleCondition = isSingleConditionProgress(targetProgress)
        // The target is used only for the single bet-amount shape; in every other case, or when
        // the target string does not parse, it falls back to 0.0.
        val target = valueIf({ toDouble(targetProgress?.amountOfBetsTarget) }, isSingleCondition) ?: 0.0

        val remainingProgress = apiBetlerPromotion.qualificationProgress
        val remainingTarget = toDouble(remainingProgress?.amountOfBetsTarget)
        // The remaining amount is the target minus the current amount, for example 200.0 - 50.0 =
        // 150.0. It is negative once the current amount passes the target, and it is 0.0 when
        // either side is missing.
        val remaining =
          if (remainingTarget != null) {
            val current = remainingProgress?.amountOfBets
            if (current != null) remainingTarget - current else 0.0
          } else {
            0.0
          }

        val current = apiBetlerPromotion.qualificationProgress?.amountOfBets ?: 0.0
        val isMultiStep =
          resolveProgressType(apiBetlerPromotion.qualificationProgress) == ProgressType.MULTI_STEP_PROGRESS

        InProgressPromotion(
          bonusType,
          null,
          null,
          description,
          promotionDate,
          0,
          promotionId,
          criteria,
          h,
          title,
          bonusId,
          expiryDate,
          subtitle,
          emptyList(),
          progress,
          percentage,
          true,
          buttonType,
          now,
          target,
          remaining,
          current,
          isMultiStep,
        )
      }
      Status.COMPLETED ->
        CompletedPromotion(
          bonusType,
          null,
          null,
          description,
          promotionDate,
          0,
          promotionId,
          criteria,
          h,
          title,
          bonusId,
          expiryDate,
          subtitle,
        )
      Status.EXPIRED ->
        ExpiredPromotion(
          bonusType,
          null,
          null,
          description,
          promotionDate,
          0,
          promotionId,
          criteria,
          h,
          title,
          bonusId,
          expiryDate,
          subtitle,
        )
      Status.INACTIVE ->
        InactivePromotion(
          bonusType,
          null,
          null,
          description,
          promotionDate,
          0,
          promotionId,
          criteria,
          h,
          title,
          bonusId,
          expiryDate,
          subtitle,
        )
    }
  }

    /**
     * Emits one condition for each counter pair where both the current value and the target are
     * present. The fixed order is deposits, then bets, then spins, with amount before number
     * except for deposits. resolveButtonType depends on this order because it acts on the first
     * incomplete condition.
     */
    fun toConditions(progress: ApiBetlerPromotion.QualificationProgress): List<ProgressCondition> =
    buildList {
      if (progress.amountOfDeposits != null && progress.amountOfDepositsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.AMOUNT_OF_DEPOSITS,
            NumberUtils.toDoubleValue(progress.amountOfDeposits),
            NumberUtils.toDoubleValue(progress.amountOfDepositsTarget),
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
      if (progress.numberOfDeposits != null && progress.numberOfDepositsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.NUMBER_OF_DEPOSITS,
            NumberUtils.toDoubleValue(progress.numberOfDeposits),
            NumberUtils.toDoubleValue(progress.numberOfDepositsTarget),
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
      if (progress.amountOfBets != null && progress.amountOfBetsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.AMOUNT_OF_BETS,
            NumberUtils.toDoubleValue(progress.amountOfBets),
            toDouble(progress.amountOfBetsTarget) ?: 0.0,
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
      if (progress.numberOfBets != null && progress.numberOfBetsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.NUMBER_OF_BETS,
            NumberUtils.toDoubleValue(progress.numberOfBets),
            NumberUtils.toDoubleValue(progress.numberOfBetsTarget),
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
      if (progress.amountOfSpins != null && progress.amountOfSpinsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.AMOUNT_OF_SPINS,
            NumberUtils.toDoubleValue(progress.amountOfSpins),
            NumberUtils.toDoubleValue(progress.amountOfSpinsTarget),
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
      if (progress.numberOfSpins != null && progress.numberOfSpinsTarget != null) {
        add(
          ProgressCondition(
            ConditionType.NUMBER_OF_SPINS,
            NumberUtils.toDoubleValue(progress.numberOfSpins),
            NumberUtils.toDoubleValue(progress.numberOfSpinsTarget),
            progress.progressLabel,
            progress.progressUnit,
          )
        )
      }
    }

    /**
     * Accepts Double, Long or numeric String; for example "12.5" gives 12.5 and "abc" gives null.
     * Any other type, including Int, also yields null.
     */
    fun toDouble(value: Any?): Double? {
    return when (value) {
      is Double -> value
      is Long -> NumberUtils.toDoubleValue(value)
      is String -> value.toDoubleOrNull()
      else -> null
    }
  }

    // Picks the action for the first condition whose target has not been reached yet
    fun resolveButtonType(conditions: List<ProgressCondition>): ActivePromotionButtonType {
    // When the list is empty or every target is reached, the result is BET_NOW. Example: deposits
    // 1 of 1 and bets 10 of 50 picks the bets condition, so the result is BET_NOW. Deposits at 0
    // of 1 would give DEPOSIT instead.
    val incomplete =
      conditions.firstOrNull { condition ->
        NumberUtils.isLessThan(condition.current, condition.target)
      } ?: return ActivePromotionButtonType.BET_NOW

    return when (incomplete.type) {
      ConditionType.NUMBER_OF_DEPOSITS,
      ConditionType.AMOUNT_OF_DEPOSITS -> ActivePromotionButtonType.DEPOSIT
      ConditionType.NUMBER_OF_BETS,
      ConditionType.AMOUNT_OF_BETS -> ActivePromotionButtonType.BET_NOW
      ConditionType.AMOUNT_OF_SPINS,
      ConditionType.NUMBER_OF_SPINS -> ActivePromotionButtonType.PLAY_NOW
    }
  }

    fun createProgress(
    progressType: ProgressType,
    progress: ApiBetlerPromotion.QualificationProgress?,
  ): PromotionProgress {
    return when (progressType) {
      // first() needs at least one condition. That holds when resolveProgressType chose this
      // branch, because the single shape requires both amountOfBets and its target, so
      // toConditions emits exactly that one condition.
      ProgressType.SINGLE_CONDITION_PROGRESS -> {
        val conditionsList = progress?.let { p -> toConditions(p) } ?: emptyList()
        SingleConditionProgress(
          condition = conditionsList.first(),
          progressType = ProgressType.SINGLE_CONDITION_PROGRESS,
        )
      }
      ProgressType.MULTI_CONDITION_PROGRESS -> {
        // A null progress reaches this branch through resolveProgressType and produces an empty
        // condition list.
        val conditionsList = progress?.let { p -> toConditions(p) } ?: emptyList()
        MultiConditionProgress(
          conditions = conditionsList,
          progressType = ProgressType.MULTI_CONDITION_PROGRESS,
        )
      }
      ProgressType.MULTI_STEP_PROGRESS -> {
        // Each step is converted on its own and the results are joined in step order. Every
        // condition keeps its own step's label and unit.
        val conditionsList =
          progress
            ?.steps
            ?.map { step -> toConditions(step) }
            ?.flatten()
            ?: emptyList()

        MultiConditionProgress(
          conditions = conditionsList,
          progressType = ProgressType.MULTI_STEP_PROGRESS,
        )
      }
    }
  }

    fun isSingleConditionProgress(
    progress: ApiBetlerPromotion.QualificationProgress?,
  ): Boolean {
    // True only for a non-null progress whose sole populated pair is the bet amount and its
    // target. Any deposit or spin field, or either bet-count field, disqualifies it.
    return progress != null &&
      progress.numberOfDeposits == null &&
      progress.numberOfDepositsTarget == null &&
      progress.amountOfDeposits == null &&
      progress.amountOfDepositsTarget == null &&
      progress.numberOfBets == null &&
      progress.numberOfBetsTarget == null &&
      progress.amountOfBets != null &&
      progress.amountOfBetsTarget != null &&
      progress.numberOfSpins == null &&
      progress.numberOfSpinsTarget == null &&
      progress.amountOfSpins == null &&
      progress.amountOfSpinsTarget == null
  }

    /**
     * A null isWagering counts as wagering, so only an explicit false makes a sports bonus
     * FREE_BET. Casino and live-casino products map to CASINO under both money and free-bet
     * configs. Unlisted configs or products return null, which makes mapPromotion drop the
     * promotion.
     */
    fun mapBonusType(bonus: ApiBonus): BonusType? {
    return when (bonus.config) {
      ApiBonusConfig.BONUS_MONEY,
      ApiBonusConfig.FREE_BET ->
        when (bonus.product) {
          ApiBonusProduct.CASINO,
          ApiBonusProduct.LIVE_CASINO -> BonusType.CASINO
          ApiBonusProduct.SPORT ->
            if (bonus.isWagering != false) BonusType.SPORT_WAGERING else BonusType.FREE_BET
          else -> null
        }
      ApiBonusConfig.FREE_SPINS -> BonusType.FREE_SPINS
      else -> null
    }
  }

    // Returns null as soon as any criterion lacks its id or type
    fun mapCriteria(
    criteria: List<ApiBetlerPromotion.QualificationCriteria>,
  ): List<QualificationCriterion>? {
    // An empty input list yields an empty list, not null.
    val result = ArrayList<QualificationCriterion>()
    for (item in criteria) {
      val id = item.id ?: return null
      val type =
        when (item.type) {
          ApiBetlerPromotion.CriteriaType.SPORTS_BOOK -> CriteriaType.SPORTS_BOOK
          ApiBetlerPromotion.CriteriaType.GAMING -> CriteriaType.GAMING
          ApiBetlerPromotion.CriteriaType.DEPOSIT -> CriteriaType.DEPOSIT
          null -> return null
        }
      result.add(QualificationCriterion(id, type))
    }
    return result
  }

    fun resolveProgressType(progress: ApiBetlerPromotion.QualificationProgress?): ProgressType {
    // Single bet-amount progress is checked first. Otherwise a missing currentStep, including a
    // null progress, means multi-condition, and a present currentStep means multi-step.
    return if (isSingleConditionProgress(progress)) {
      ProgressType.SINGLE_CONDITION_PROGRESS
    } else if (!isSingleConditionProgress(progress) && progress?.currentStep == null) {
      ProgressType.MULTI_CONDITION_PROGRESS
    } else {
      ProgressType.MULTI_STEP_PROGRESS
    }
  }
}
