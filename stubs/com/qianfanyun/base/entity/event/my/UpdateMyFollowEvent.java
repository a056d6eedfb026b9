// Stand-in for the maker's base library (events): UpdateMyFollowEvent, the user's follow/fan lists changed.
package com.qianfanyun.base.entity.event.my;

public class UpdateMyFollowEvent {
}
