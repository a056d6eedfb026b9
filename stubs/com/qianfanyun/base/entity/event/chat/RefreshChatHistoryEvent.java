// Stand-in for the maker's base library (entities): RefreshChatHistoryEvent, a bus event without data.
package com.qianfanyun.base.entity.event.chat;

public class RefreshChatHistoryEvent {
}
