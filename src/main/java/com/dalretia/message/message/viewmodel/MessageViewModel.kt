/*
 * Binds MessageApi to the base view model without adding any state or requests.
 */
package com.dalretia.message.message.viewmodel

import com.dalretia.base.base.BaseViewModel
import com.dalretia.message.api.MessageApi

class MessageViewModel: BaseViewModel<MessageApi>()
