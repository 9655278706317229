package com.dalretia.peagang.viewmodel

import com.dalretia.base.base.BaseViewModel
import com.dalretia.peagang.api.AppApi

/**
 * The start-up ad screen's clicks (skip and the ad image) arrive through BaseViewModel.onClick.
 */
class GDViewModel : BaseViewModel<AppApi>()
