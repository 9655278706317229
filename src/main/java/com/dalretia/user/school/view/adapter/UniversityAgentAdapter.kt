/*
 * Shows each InviteStudent in a university_agent_item row by setting it as the model of the row's
 * data binding.
 */
package com.dalretia.user.school.view.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.user.R
import com.dalretia.user.databinding.UniversityAgentItemBinding
import com.dalretia.user.school.model.InviteStudent

class UniversityAgentAdapter : BaseAdapter<InviteStudent, UniversityAgentItemBinding>(
    R.layout.university_agent_item) {

    override fun observe(binding: UniversityAgentItemBinding?, holder: BaseHolder<UniversityAgentItemBinding>?, item: InviteStudent) {
        binding?.apply {
            model = item
            // Applies the binding at once rather than on the next frame, so a reused row doesn't
            // briefly show its old item.
            executePendingBindings()
        }
    }
}
