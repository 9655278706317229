/*
 * Event holding an integer type and a num string.
 */
package com.dalretia.base.event

class QuickJobInfoEvent(val type: Int, val num: String) {

}
