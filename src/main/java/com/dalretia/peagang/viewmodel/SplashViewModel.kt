/*
 * Declares a view model that adds nothing to BaseViewModel typed on AppApi.
 */
package com.dalretia.peagang.viewmodel

import com.dalretia.base.base.BaseViewModel
import com.dalretia.peagang.api.AppApi

class SplashViewModel : BaseViewModel<AppApi>()
