// Stand-in for the maker's base library (events): LoginOutEvent, posted on the app bus after a logout.
package com.qianfanyun.base.entity.event;

public class LoginOutEvent {
}
