// Stand-in for the maker's base library (events): MoveCollectFolderEvent. Collected items were moved between folders.
package com.qianfanyun.base.entity.event.my;

public class MoveCollectFolderEvent {
}
