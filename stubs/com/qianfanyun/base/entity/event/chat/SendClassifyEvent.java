// Stand-in for the maker's base library: posted when the user asks to send the local classify info card.
package com.qianfanyun.base.entity.event.chat;

public class SendClassifyEvent {
}
