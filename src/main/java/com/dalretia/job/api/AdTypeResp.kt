/*
 * Holds one ad entry whose fields are all nullable; only ctype can be reassigned after
 * construction.
 */
package com.dalretia.job.api

data class AdTypeResp(val carousel_id: Int?, var ctype: Int?, val img: String?, val target_id: Int?, val url: String?
,val title: String? = null,
val content: String? = null
) {
    /**
     * Custom output wraps only img in single quotes.
     */
    override fun toString(): String {
        return "AdTypeResp(carousel_id=$carousel_id, ctype=$ctype, img='$img', target_id=$target_id, url=$url, title=$title, content=$content)"
    }
}
