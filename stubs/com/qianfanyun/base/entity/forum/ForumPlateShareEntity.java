// Stand-in for the maker's base library entity ForumPlateShareEntity (only used as a type here).
package com.qianfanyun.base.entity.forum;

public class ForumPlateShareEntity {
}
