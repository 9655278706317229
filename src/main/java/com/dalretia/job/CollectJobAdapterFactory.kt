/*
 * Zero-argument function object that builds a new CollectJobAdapter on every invoke call, for use
 * as a lambda.
 */
package com.dalretia.job

import com.dalretia.job.collections.CollectJobAdapter
import kotlin.jvm.internal.Lambda

internal object CollectJobAdapterFactory : Lambda<CollectJobAdapter>(0), () -> CollectJobAdapter {
    override fun invoke(): CollectJobAdapter {
        return CollectJobAdapter()
    }
}
