// Stand-in for the maker's base library (entities): ShowRangeBean, one "who may see the post" choice (need_cash: paid viewing).
package com.qianfanyun.base.entity.forum.newforum;

import java.io.Serializable;

public class ShowRangeBean implements Serializable {
    public String type;
    public String name;
    public String need_cash;
}
