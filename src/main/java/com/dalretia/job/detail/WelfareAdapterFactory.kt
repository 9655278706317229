/*
 * Factory function that builds a fresh WelfareAdapter each time it is invoked.
 */
package com.dalretia.job.detail

object WelfareAdapterFactory : ()->WelfareAdapter{

    override fun invoke(): WelfareAdapter = WelfareAdapter()

}
