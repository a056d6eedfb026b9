// Stand-in for the maker's base library: a place picked on the map.
package com.qianfanyun.base.entity;

public class MapAddressResultData {
}
