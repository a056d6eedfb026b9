// Stand-in for the maker's base library event: asks the dating (pai friend) lists to reload.
package com.qianfanyun.base.entity.event.pai;

public class PaiFriendRefreshEvent {
}
