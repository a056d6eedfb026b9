/*
 * Holds a nullable id, null until assigned, and nothing else.
 */
package com.pelmevex.app56599.entity.live

class LiveBarrageEntity {
    var id: Int? = null
}
