package com.pelmevex.app56599.entity

/** One sender on a user's gift popularity list: rank, name, avatar and gifts sent. */
class UserSend {
    var uid: Int = 0
    var username: String? = null
    var avatar: String? = null
    var rank: String? = null
    var gift_num: Int = 0
}

/** A popularity list page: the ranked senders and the viewer's own row (null when absent). */
class UserSendList {
    var list: MutableList<UserSend>? = null
    var mine: UserSend? = null
}
