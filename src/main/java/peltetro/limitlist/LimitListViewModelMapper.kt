/*
 * Turns one limit type's data into a header, status groups and period rows, then flattens them
 * into an ordered adapter list. mapToViewModel picks the header strings and URL from the limit
 * type's ordinal. It builds one status group per status found among that type's limits, and one
 * period row per configured time type. toAdapterItems then lays those view models out with spacers
 * and dividers, so it needs a wrapper produced by mapToViewModel. Expansion flags and the
 * limit-action setting come from the input, so the same limits can render differently between
 * calls.
 */
package peltetro.limitlist

import app.config.BonusConfig
import adapteritems.ContentDivider
import adapteritems.toAdapterItem
import adapter.toSpaceItem as toEmptyAdapterItem
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.data.rest.model.LimitType
import com.norrivia.user.data.rest.model.PlayerLimit
import com.norrivia.user.feature.peltetro.limitlist.adapter.LimitListAdapter.ViewType
import com.norrivia.user.feature.peltetro.limitlist.models.LimitStatusViewModelType
import com.norrivia.user.feature.peltetro.limitlist.models.LimitTimeViewModelType
import com.norrivia.user.feature.peltetro.limitlist.models.PelteTroLimitTimeType
import common.valueIf
import extensions.formatLimitValue
import extensions.toLabelKey
import extensions.toLimitType
import limitlist.viewmodel.LimitListDataWrapper
import limitlist.viewmodel.LimitListHeaderViewModel
import limitlist.viewmodel.LimitListPeriodGroupViewModel
import limitlist.viewmodel.LimitListStatusGroupViewModel
import limitlist.viewmodel.LimitListStatusSingleViewModel
import limitlist.viewmodel.LimitListViewModelWrapper
import localization.LocalizationManager
import mapper.BaseMapper
import resources.ResourceProvider
import spanutils.applySpanParts
import text.spans.SpannablePart
import android.text.Spannable
import android.text.SpannableStringBuilder

class LimitListViewModelMapper(
	localizationManager: LocalizationManager,
	private val resources: ResourceProvider
) : BaseMapper<LimitListDataWrapper, LimitListViewModelWrapper>(localizationManager) {

	override fun mapToViewModel(input: LimitListDataWrapper): LimitListViewModelWrapper {
		val config = input.config
		// The ordinal picks the section: 0 deposit, 1 wagering, 2 loss, 3 session. Any other
		// ordinal throws NoWhenBranchMatchedException before any list is built.
		val headerVM = when (input.type.toLimitType().ordinal) {
			3 -> buildInfoSection(
				"label_responsible_game_session_limits_info_title",
				"label_responsible_game_session_limits_info_description1",
				"label_responsible_game_session_limits_info_description2",
				"label_responsible_game_session_limits_info_link_param",
				"limits_session_id",
				"label_responsible_game_option_session_limits_title",
				config.sessionLimitsUrl
			)
			0 -> buildInfoSection(
				"label_responsible_game_deposit_limits_info_title",
				"label_responsible_game_deposit_limits_info_description1",
				"label_responsible_game_deposit_limits_info_description2",
				"label_responsible_game_deposit_limits_info_link_param",
				"limits_deposit_id",
				"label_responsible_game_option_deposit_limits_title",
				config.depositLimitsUrl
			)
			1 -> buildInfoSection(
				"label_responsible_game_wagering_limits_info_title",
				"label_responsible_game_wagering_limits_info_description1",
				"label_responsible_game_wagering_limits_info_description2",
				"label_responsible_game_wagering_limits_info_link_param",
				"limits_wagering_id",
				"label_responsible_game_option_wagering_limits_title",
				config.wageringLimitsUrl
			)
			2 -> buildInfoSection(
				"label_responsible_game_loss_limits_info_title",
				"label_responsible_game_loss_limits_info_description1",
				"label_responsible_game_loss_limits_info_description2",
				"label_responsible_game_loss_limits_info_link_param",
				"limits_loss_id",
				"label_responsible_game_option_loss_limits_title",
				config.lossLimitsUrl
			)
			else -> throw NoWhenBranchMatchedException()
		}

		val states = input.states
		val limitType = input.type.toLimitType()
		val limits = input.limits
		// This keeps only this type's limits and drops active limits whose amount is exactly 0.0.
		// It sorts by status ordinal, then by time type ordinal, and groups by status. groupBy
		// keeps first-seen order, so groups come out in status ordinal order and each group's rows
		// stay in time type order. The unchecked cast holds because ACTIVE_ZERO_FILTER returns a
		// Boolean.
		@Suppress("UNCHECKED_CAST")
		val statusGroups = limits.asSequence()
			.filter { it.type == limitType }
			.filterNot(PlayerLimitSelector.ACTIVE_ZERO_FILTER as (PlayerLimit) -> Boolean)
			.sortedWith(compareBy(PlayerLimitSelector.STATUS_ORDINAL, PlayerLimitSelector.TIME_ORDINAL))
			.groupBy { it.status }
			.map { (status, statusLimits) ->
				val isExpanded = when (status) {
					LimitStatusType.ACTIVE -> states.isActiveExpanded
					LimitStatusType.PENDING -> states.isPendingExpanded
				}
				// With limit actions enabled, only an active group whose every limit already has a pending change hides its action
				val hideAction = if (config.limitActionsEnabled) {
					if (status == LimitStatusType.ACTIVE) {
						// Pending limits come from the whole input list, not from the current
						// group. Example: active MONTH and WEEK with only a pending MONTH leaves
						// WEEK uncovered, so hideAction is false and the action can show.
						val pendingLimits = limits.filter {
							it.type == limitType && it.status == LimitStatusType.PENDING
						}
						statusLimits.isNotEmpty() && statusLimits.all { activeLimit ->
							pendingLimits.any { it.timeType == activeLimit.timeType }
						}
					} else {
						false
					}
				} else {
					// With limit actions disabled, every group hides its action.
					true
				}
				val title = styleText(
					when (status) {
						LimitStatusType.ACTIVE -> "label_responsible_game_limit_status_active_limits"
						LimitStatusType.PENDING -> "label_responsible_game_limit_status_pending_limits"
					}
				)
				// Icon and tint are resource values chosen per status, and a pending group gets a
				// null tint.
				val icon = when (status) {
					LimitStatusType.ACTIVE -> 2131232579
					LimitStatusType.PENDING -> 2130970004
				}
				val iconTint: Int? = when (status) {
					LimitStatusType.ACTIVE -> 2130970881
					LimitStatusType.PENDING -> null
				}
				val singleViewModels = statusLimits.map { limit ->
					LimitListStatusSingleViewModel(
						styleText(timeTypeTitleKey(limit.timeType)),
						limit.formatLimitValue(localizationManager, config)
					)
				}
				// The action label is requested only for a collapsed group whose action is not
				// hidden. An expanded group, or any group with limit actions disabled, gets a null
				// actionText.
				val actionText: Spannable? = valueIf({ styleText(status.toLabelKey()) }, !isExpanded && !hideAction)
				val statusViewModelType = when (status) {
					LimitStatusType.ACTIVE -> LimitStatusViewModelType.ACTIVE
					LimitStatusType.PENDING -> LimitStatusViewModelType.PENDING
				}
				LimitListStatusGroupViewModel(
					title,
					icon,
					iconTint,
					singleViewModels,
					isExpanded,
					actionText,
					statusViewModelType
				)
			}
			.toList()

		val periodLimitType = input.type.toLimitType()
		// There is one period row per entry of config.limitTimeTypes, in config order. Repeated
		// entries give repeated rows, and an empty list gives none.
		val timeTypes = config.limitTimeTypes.map { timeType ->
			when (timeType) {
				PelteTroLimitTimeType.MONTH -> LimitTimeType.MONTH
				PelteTroLimitTimeType.WEEK -> LimitTimeType.WEEK
				PelteTroLimitTimeType.DAY -> LimitTimeType.DAY
			}
		}
		val periodGroups = timeTypes.mapIndexed { index, timeType ->
			val isFirst = index == 0
			val isLast = index == timeTypes.lastIndex
			val activeLimit = findLimit(limits, timeType, LimitStatusType.ACTIVE, periodLimitType)
			// A period counts as active only when an active limit exists with a nonzero amount. A
			// missing or zero active limit shows the not-active label with the other color value.
			val (valueText: CharSequence, colorAttr: Int) = if (activeLimit != null && activeLimit.amount != 0.0) {
				Pair<CharSequence, Int>(formatLimitSummary(activeLimit, config), 2130970929)
			} else {
				Pair<CharSequence, Int>(styleText("label_responsible_game_limit_status_not_active"), 2130970931)
			}
			val title = styleText(timeTypeTitleKey(timeType))
			val color = resources.getColor(colorAttr)
			// The pending text does not depend on the active check, so a row can show not active
			// alongside a pending summary.
			val pendingLimit = findLimit(limits, timeType, LimitStatusType.PENDING, periodLimitType)
			val pendingText = if (pendingLimit != null) formatLimitSummary(pendingLimit, config) else null
			val timeViewModelType = when (timeType) {
				LimitTimeType.MONTH -> LimitTimeViewModelType.MONTH
				LimitTimeType.WEEK -> LimitTimeViewModelType.WEEK
				LimitTimeType.DAY -> LimitTimeViewModelType.DAY
			}
			LimitListPeriodGroupViewModel(title, valueText, color, pendingText, timeViewModelType, isFirst, isLast)
		}

		return LimitListViewModelWrapper(
			headerViewModel = headerVM,
			limitsStatusGroupViewModels = statusGroups,
			limitsPeriodGroupViewModels = periodGroups
		)
	}

	/**
	 * Items come in a fixed order: spacer, header, spacer, then a status item and spacer per
	 * status group, then the period items. Status keys embed typeText and period keys embed
	 * timeType, so each group's items get their own key.
	 */
	override fun toAdapterItems(viewModelWrapper: LimitListViewModelWrapper): List<ContentDivider> {
		val result = ArrayList<ContentDivider>()

		result.add(
			CommonAdapterItemType.SPACE_12.toEmptyAdapterItem("above_header_space")
		)
		result.add(
			ViewType.HEADER.toAdapterItem(viewModelWrapper.headerViewModel, "header")
		)
		result.add(
			CommonAdapterItemType.SPACE_12.toEmptyAdapterItem("below_header_space")
		)

		val statusGroups = viewModelWrapper.limitsStatusGroupViewModels
		for (group in statusGroups) {
			result.add(
				ViewType.STATUS_GROUP_ITEM.toAdapterItem(group, group.typeText)
			)
			result.add(
				CommonAdapterItemType.SPACE_12.toEmptyAdapterItem("space_below_status_${group.typeText}")
			)
		}

		val periodGroups = viewModelWrapper.limitsPeriodGroupViewModels
		for ((index, group) in periodGroups.withIndex()) {
			result.add(
				ViewType.PERIOD_GROUP_ITEM.toAdapterItem(group, group.timeType)
			)
			// Dividers go only between period rows, and a spacer follows the last one. With no
			// period groups, neither is added.
			if (index < periodGroups.lastIndex) {
				result.add(
					ViewType.DIVIDER_MARGIN_12.toEmptyAdapterItem("divider_${group.timeType}")
				)
			} else {
				result.add(
					CommonAdapterItemType.SPACE_12.toEmptyAdapterItem("space_below_period_groups")
				)
			}
		}

		return result
	}

	/**
	 * Produces "label: value". For example, status label L and formatted value 100 give "L: 100".
	 */
	fun formatLimitSummary(limit: PlayerLimit, config: BonusConfig): String =
		String.format(
			"%s: %s",
			styleText(limit.status.toLabelKey()),
			limit.formatLimitValue(localizationManager, config)
		)

	/**
	 * Returns the first match in list order, so when several limits share type, time type and
	 * status, only the first is used. Returns null when none match.
	 */
	fun findLimit(
		limits: List<PlayerLimit>,
		timeType: LimitTimeType,
		statusType: LimitStatusType,
		limitType: LimitType
	): PlayerLimit? =
		limits.firstOrNull { it.type == limitType && it.timeType == timeType && it.status == statusType }

	/**
	 * The link-param label, font, color and linkId form a span part applied to the second
	 * description. The same linkId is stored on the header, which ties a click on that span to
	 * browserArgsData. browserArgsData opens infoUrl, titled with the linkTextKey text.
	 */
	fun buildInfoSection(
		titleKey: String,
		desc1Key: String,
		desc2Key: String,
		linkParamKey: String,
		linkId: String,
		linkTextKey: String,
		infoUrl: String
	): LimitListHeaderViewModel {
		val title = styleText(titleKey)
		val desc1 = styleText(desc1Key)
		val linkText = styleText(linkParamKey)
		val desc2 = SpannableStringBuilder(styleText(desc2Key))
		val linkSpan = SpannablePart(
			text = linkText,
			typeface = resources.getFont(2130970418),
			textColor = resources.getColor(2130970923),
			clickableId = linkId
		)

		val spans = arrayOf(linkSpan)
		desc2.applySpanParts(*spans)

		val linkTitle = styleText(linkTextKey)
		val url = BrowserFragmentArgsData(infoUrl, linkTitle)

		return LimitListHeaderViewModel(
			topText = title,
			middleText = desc1,
			bottomText = desc2,
			browserArgsData = url,
			clickableId = linkId
		)
	}

	fun timeTypeTitleKey(timeType: LimitTimeType): String = when (timeType) {
		LimitTimeType.MONTH -> "label_responsible_game_time_limit_title_month"
		LimitTimeType.WEEK -> "label_responsible_game_time_limit_title_week"
		LimitTimeType.DAY -> "label_responsible_game_time_limit_title_day"
	}
}
