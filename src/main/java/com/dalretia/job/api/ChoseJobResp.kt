package com.dalretia.job.api

/**
 * 筛选兼职 / 分类
 * @param id 分类: catid
 * @param name 名称
 */
data class ChoseJobResp(
        val id: Int,
        val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (other != null && other is ChoseJobResp) {
            return (id == other.id && name == other.name)
        }
        return false
    }

    /**
     * Uses id only; equal objects share an id, so hashes match.
     */
    override fun hashCode(): Int {
        return id
    }
}
