/*
 * Pairs a help_id with a title; as a plain class, equality compares references.
 */
package com.dalretia.setting.model

class Problem
    (
    val help_id: Int,
    val title: String
)
