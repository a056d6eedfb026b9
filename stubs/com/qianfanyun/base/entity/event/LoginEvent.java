// Stand-in for the maker's base library (events): LoginEvent, posted on the app bus after a login.
package com.qianfanyun.base.entity.event;

public class LoginEvent {
}
