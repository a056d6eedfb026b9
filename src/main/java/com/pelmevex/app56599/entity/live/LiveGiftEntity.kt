/*
 * Declares an empty class with no fields, so instances hold no data.
 */
package com.pelmevex.app56599.entity.live

class LiveGiftEntity
