// Stand-in for the maker's base library: bus event asking the chat lists to reload.
package com.qianfanyun.base.entity.event.chat;

public class RefreshChatEvent {
}
