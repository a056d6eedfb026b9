package com.pelmevex.app56599.entity.live

/** A live broadcast as the server answers start/stop: id, push URL, host, and on stop the gift and viewer counts. */
class LiveEntity {
    var live_id: Int = 0
    var push_url: String? = null
    var gift_num: String? = null
    var live_num: Int = 0
    var user: User? = null

    class User {
        var uid: Int = 0
        var avatar: String? = null
    }
}
