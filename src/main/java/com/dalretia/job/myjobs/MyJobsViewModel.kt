/*
 * Empty view model giving MyJobsActivity a JobApi-based BaseViewModel.
 */
package com.dalretia.job.myjobs

import com.dalretia.base.base.BaseViewModel
import com.dalretia.job.api.JobApi

class MyJobsViewModel : BaseViewModel<JobApi>(){

}
