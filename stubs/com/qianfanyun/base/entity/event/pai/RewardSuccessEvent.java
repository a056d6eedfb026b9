// Stand-in for the maker's base library event: a reward (e.g. watched ad) was granted.
package com.qianfanyun.base.entity.event.pai;

public class RewardSuccessEvent {
}
