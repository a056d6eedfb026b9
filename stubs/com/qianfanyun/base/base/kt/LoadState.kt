// Stand-in for the maker's base library: LoadState, the state of a page's load.
package com.qianfanyun.base.base.kt

sealed class LoadState {
    object Loading : LoadState()
    object Success : LoadState()
    object Empty : LoadState()
    class Error(val msg: String) : LoadState()
}
