/*
 * Zero-argument Kotlin function object whose each invocation returns a new CollectCompanyAdapter,
 * usable where a factory lambda is expected.
 */
package com.dalretia.job

import com.dalretia.job.collections.CollectCompanyAdapter
import kotlin.jvm.internal.Lambda

internal object CollectCompanyAdapterFactory : Lambda<CollectCompanyAdapter>(0), () -> CollectCompanyAdapter {
    override fun invoke(): CollectCompanyAdapter {
        return CollectCompanyAdapter()
    }
}
