// Stand-in for the maker's base library (entities): UpdateUserInfoEvent, a bus event without data.
package com.qianfanyun.base.entity.cmd;

public class UpdateUserInfoEvent {
}
