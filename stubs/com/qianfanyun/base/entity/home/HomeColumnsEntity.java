// Stand-in for the maker's base library entity HomeColumnsEntity (only used as a type here).
package com.qianfanyun.base.entity.home;

public class HomeColumnsEntity {
}
