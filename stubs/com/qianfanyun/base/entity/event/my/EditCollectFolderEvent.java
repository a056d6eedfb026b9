// Stand-in for the maker's base library (events): EditCollectFolderEvent. A collect folder was renamed or its settings changed.
package com.qianfanyun.base.entity.event.my;

public class EditCollectFolderEvent {
}
