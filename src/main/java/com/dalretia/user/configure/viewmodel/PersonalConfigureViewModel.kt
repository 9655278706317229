/*
 * Holds no members beyond those of BaseViewModel for PersonalApi.
 */
package com.dalretia.user.configure.viewmodel

import com.dalretia.base.base.BaseViewModel
import com.dalretia.user.api.PersonalApi

class PersonalConfigureViewModel : BaseViewModel<PersonalApi>()
