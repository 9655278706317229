/*
 * Declares a subclass of JPush's JCommonService that adds no behaviour.
 */
package com.dalretia.message.receiver

import cn.jpush.android.service.JCommonService

class MyJCoreService : JCommonService()
