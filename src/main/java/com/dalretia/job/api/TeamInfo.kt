/*
 * Combines a list of TeamInfoX entries with one TeamRuleInfo into one value.
 */
package com.dalretia.job.api

data class TeamInfo(
    val team_info: List<TeamInfoX>,
    val team_rule_info: TeamRuleInfo
)
