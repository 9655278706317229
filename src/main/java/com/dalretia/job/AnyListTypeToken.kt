/*
 * Gson TypeToken carrying the generic type List<Any> for reflection-based deserialization.
 */
package com.dalretia.job

import com.google.gson.reflect.TypeToken

class AnyListTypeToken : TypeToken<List<Any>>()
