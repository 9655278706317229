package com.dalretia.imcenter.domain

/**
 * 头像显示设置，avatarShape：0 默认，1 圆形，2 圆角
 */
class EaseAvatarOptions {
    var avatarShape: Int = 0
}
