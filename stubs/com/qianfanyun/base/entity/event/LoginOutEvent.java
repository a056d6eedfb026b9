// Stand-in for the maker's base library: LoginOutEvent, posted on the bus when the user has logged out.
package com.qianfanyun.base.entity.event;

public class LoginOutEvent {
}
