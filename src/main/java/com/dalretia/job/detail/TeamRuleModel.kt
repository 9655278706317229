/*
 * Immutable step label and content text for one team rule row.
 */
package com.dalretia.job.detail

class TeamRuleModel(val step: String, val content: String) {
}
