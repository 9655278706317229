/*
 * Factory function returning a new JobListAdapter on every call.
 */
package com.dalretia.job.detail

import com.dalretia.job.JobListAdapter

object JobAdapterFactory : ()->JobListAdapter{

    override fun invoke(): JobListAdapter = JobListAdapter()
}
