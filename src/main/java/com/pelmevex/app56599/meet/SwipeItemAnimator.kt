package com.pelmevex.app56599.meet

import androidx.recyclerview.widget.DefaultItemAnimator

/** Card stack animator: a card coming back (undo) or leaving is not faded. */
class SwipeItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
        addDuration = 0
        removeDuration = 0
    }
}
