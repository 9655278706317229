/*
 * Screen view model with no members, typed to JobApi.
 */
package com.dalretia.job.collections

import com.dalretia.base.base.BaseViewModel
import com.dalretia.job.api.JobApi

class CollectionViewModel : BaseViewModel<JobApi>() {

}
