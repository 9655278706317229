/*
 * Singleton function object; each invoke returns a newly constructed CompanyListAdapter instance.
 */
package com.dalretia.job

import kotlin.jvm.internal.Lambda

internal object CompanyListAdapterFactory : Lambda<CompanyListAdapter>(0), () -> CompanyListAdapter {
    override fun invoke(): CompanyListAdapter {
        return CompanyListAdapter()
    }
}
