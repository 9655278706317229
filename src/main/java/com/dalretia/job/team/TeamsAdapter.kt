/*
 * Binds each TeamIcon to a create_team_item_layout row through data binding.
 */
package com.dalretia.job.team

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.CreateTeamItemLayoutBinding

class TeamsAdapter(data: MutableList<TeamIcon>) : BaseAdapter<TeamIcon, CreateTeamItemLayoutBinding>(R.layout.create_team_item_layout, data) {
    override fun observe(v: CreateTeamItemLayoutBinding?, helper: BaseHolder<CreateTeamItemLayoutBinding>?, item: TeamIcon) {
        v?.run {
            // Pending bindings run at once, so the row shows this item on its next frame. A null
            // binding leaves the row unbound.
            v.model = item
            executePendingBindings()
        }
    }
}
