/*
 * Plain holder of a type, target_id and junpUrl, all nullable.
 */
package com.dalretia.base.model

class ReceiverModel(val type: String?, val target_id: String?, val junpUrl: String?)
