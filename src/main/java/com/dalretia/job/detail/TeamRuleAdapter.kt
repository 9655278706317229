/*
 * Binds each TeamRuleModel into a team_rule_item data-binding row, setting the model and running
 * pending bindings at once so the row shows the item immediately.
 */
package com.dalretia.job.detail

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.TeamRuleItemBinding

public class TeamRuleAdapter(list:List<TeamRuleModel>) : BaseAdapter<TeamRuleModel, TeamRuleItemBinding>(R.layout.team_rule_item,list) {
    override fun observe(v: TeamRuleItemBinding?, helper: BaseHolder<TeamRuleItemBinding>?, item: TeamRuleModel) {
        // A null binding leaves the row unbound.
        v?.apply {
            model =item
            executePendingBindings()
        }
    }
}
