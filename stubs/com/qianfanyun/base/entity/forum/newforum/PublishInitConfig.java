// Stand-in for the maker's base library (entities): PublishInitConfig, the publish settings of a board.
package com.qianfanyun.base.entity.forum.newforum;

import com.pelmevex.app56599.entity.forum.ThemeTypeEntity;

import java.util.List;

public class PublishInitConfig {
    public String forum_name;
    public ThemeTypeEntity forum_type;
    public List<ShowRangeBean> show_range;
}
