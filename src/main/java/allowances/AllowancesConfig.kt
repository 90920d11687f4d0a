/*
 * Decodes a JSON object of allowance config entries once, at construction, and flattens it into
 * two lookup tables keyed by AppUtils.joinIdPair of two ids: rulesByKey for markets and
 * limitsByKey for outcomes. At every level, an entry or allowance whose segments list contains the
 * given segment is skipped. When several sources yield the same pair, their allowances are
 * appended to one list and nothing is de-duplicated. An empty or undecodable string leaves both
 * tables null rather than empty.
 */
package allowances

import allowance.dto.AllowanceConfigDto
import allowance.dto.GroupConfig
import allowance.dto.MarketAllowance
import allowance.dto.MarketConfig
import allowance.dto.OutcomeAllowance
import allowance.dto.OutcomeConfig
import app.util.AppUtils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.json.JsonInstance

internal class AllowancesConfig(rawConfig: String, segment: String?) {
    private val config: Map<String, AllowanceConfigDto>? = parseConfig(rawConfig)
    /**
     * Must stay above rulesByKey and limitsByKey, because their initializers read config and
     * segment and Kotlin runs property initializers in declaration order.
     */
    private val segment = segment

    // keyed by a pair of market ids
    val rulesByKey: LinkedHashMap<String, ArrayList<MarketAllowance>>? = buildRules(config)

    // keyed by a pair of outcome ids
    val limitsByKey: Map<String, ArrayList<OutcomeAllowance>>? = buildLimits(config)

    /**
     * Only SerializationException is caught, so any other exception propagates out of the
     * constructor. The map keys are never read later; only the values are used.
     */
    fun parseConfig(rawConfig: String): Map<String, AllowanceConfigDto>? {
        if (rawConfig.isEmpty()) {
            return null
        }
        return try {
            JsonInstance.instance.decodeFromString(
                MapSerializer(String.serializer(), AllowanceConfigDto.serializer()),
                rawConfig,
            )
        } catch (e: SerializationException) {
            // an unparsable config is treated as missing
            null
        }
    }

    private fun buildRules(
        config: Map<String, AllowanceConfigDto>?,
    ): LinkedHashMap<String, ArrayList<MarketAllowance>>? {
        if (config == null) {
            return null
        }

        val map = LinkedHashMap<String, ArrayList<MarketAllowance>>()

        config.forEach { (_, item) ->
            if (item.segments != null && item.segments.contains(segment)) {
                return@forEach
            }

            // These indexes are per entry, so group names resolve only within the same entry, and
            // a repeated group name or market id keeps its last definition.
            val groupMap = LinkedHashMap<String, GroupConfig>()
            val marketMap = LinkedHashMap<Int, MarketConfig>()

            item.groups?.forEach { groupMap[it.group] = it }
            item.markets?.forEach { marketMap[it.marketId] = it }

            // When set, the entry flag overrides each allowance's own flag in the copies below, so
            // an entry true with an allowance false gives true. When null, each copy keeps the
            // allowance's flag.
            val configEnableInPlay = item.enableInPlay

            groupMap.values.forEach { g ->
                val mainIds = g.marketIds ?: listOf()

                val allowed = ArrayList<MarketAllowance>()
                val allowedSet = LinkedHashSet<Int>()
                val groupSet = LinkedHashSet<Int>()

                g.allowedWithMarketIds?.let { allowedSet.addAll(it) }

                g.marketAllowances?.forEach { a ->
                    if (a.segments != null && a.segments.contains(segment)) {
                        return@forEach
                    }

                    allowedSet.add(a.marketId)
                    allowed.add(a.copy(enableInPlay = configEnableInPlay ?: a.enableInPlay))
                }
                // Each named group contributes all of its marketIds as partners, and a name not
                // defined in this entry adds nothing.
                g.allowedWithGroups?.forEach { name ->
                    groupMap[name]?.marketIds?.let { groupSet.addAll(it) }
                }

                g.groupAllowances?.forEach { allowance ->
                    if (allowance.segments != null && allowance.segments.contains(segment)) {
                        return@forEach
                    }
                    groupMap[allowance.group]?.marketIds?.let { groupSet.addAll(it) }
                }

                val allIds = allowedSet union groupSet

                // Every main id is paired with every partner, and the key is created even when its
                // filtered list is empty. Example: main 10, allowedWithMarketIds [20] and one
                // allowance for 30 give key (10,20) with an empty list and key (10,30) holding
                // that allowance.
                mainIds.forEach { main ->
                    allIds.forEach { aid ->
                        val filtered = allowed.filter { it.marketId == main || it.marketId == aid }
                        val k = AppUtils.joinIdPair(main, aid)
                        map.getOrPut(k) { arrayListOf() }.addAll(filtered)
                    }
                }
            }

            // Unlike the group pass, every kept allowance of the market goes under each partner
            // key without filtering. For example, market 5 with allowances for 7 and 8 puts both
            // of them under (5,7) and both under (5,8).
            marketMap.values.forEach { m ->
                val allowedSet = LinkedHashSet<Int>()
                val allowed = ArrayList<MarketAllowance>()

                m.allowedWithMarketIds?.let { allowedSet.addAll(it) }

                m.marketAllowances?.forEach { a ->
                    if (a.segments != null && a.segments.contains(segment)) {
                        return@forEach
                    }

                    allowedSet.add(a.marketId)
                    allowed.add(a.copy(enableInPlay = configEnableInPlay ?: a.enableInPlay))
                }

                allowedSet.forEach { aid ->
                    val k = AppUtils.joinIdPair(m.marketId, aid)
                    map.getOrPut(k) { arrayListOf() }.addAll(allowed)
                }
            }
        }

        return map
    }

    /**
     * Mirrors the market pass for outcomes, but with no groups, no partner-only id list and no
     * enableInPlay override, so allowances are stored as decoded. An outcome whose allowances are
     * all skipped adds no keys.
     */
    fun buildLimits(config: Map<String, AllowanceConfigDto>?): Map<String, ArrayList<OutcomeAllowance>>? {
        if (config == null) {
            return null
        }

        val map = LinkedHashMap<String, ArrayList<OutcomeAllowance>>()

        config.forEach { (_, item) ->
            if (item.segments != null && item.segments.contains(segment)) {
                return@forEach
            }

            val outcomeMap = LinkedHashMap<Int, OutcomeConfig>()
            item.outcomes?.forEach { outcomeMap[it.outcomeId] = it }

            outcomeMap.values.forEach { o ->
                val allowedSet = LinkedHashSet<Int>()
                val allowed = arrayListOf<OutcomeAllowance>()

                o.outcomeAllowances?.forEach { a ->
                    if (a.segments != null && a.segments.contains(segment)) {
                        return@forEach
                    }

                    allowedSet.add(a.outcomeId)
                    allowed.add(a)
                }

                allowedSet.forEach { aid ->
                    val k = AppUtils.joinIdPair(o.outcomeId, aid)
                    map.getOrPut(k) { arrayListOf() }.addAll(allowed)
                }
            }
        }

        return map
    }
}
