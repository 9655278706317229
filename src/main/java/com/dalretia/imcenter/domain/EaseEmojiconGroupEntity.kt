/*
 * Holds one emoticon group: a group icon, its emoticon list, an optional name and the emoticon
 * type shared by the group.
 */
package com.dalretia.imcenter.domain

/**
 * emoticon group property class
 *
 */
class EaseEmojiconGroupEntity {
    var name: String? = null
    var icon= 0
    var emojiconList: List<EaseEmojicon>? = null
    var type: EaseEmojicon.Type? = null
    constructor()

    constructor(icon:Int, emojiconList: List<EaseEmojicon>) {
        this.icon = icon
        this.emojiconList = emojiconList
        // Without an explicit type, a group defaults to NORMAL; the no-argument constructor leaves
        // the type null instead.
        type = EaseEmojicon.Type.NORMAL
    }

    constructor(icon:Int, emojiconList: List<EaseEmojicon>, type: EaseEmojicon.Type) {
        this.icon = icon
        this.emojiconList = emojiconList
        this.type = type
    }
}
