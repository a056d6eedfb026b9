// Stand-in for the maker's base library (events): RemoveCollectEvent. A collected item was removed from a folder.
package com.qianfanyun.base.entity.event.my;

public class RemoveCollectEvent {
}
