// Stand-in for the maker's base library (entities): RefreshChatEvent, a bus event without data.
package com.qianfanyun.base.entity.event.chat;

public class RefreshChatEvent {
}
