// Stand-in for the maker's base library entity PaiNewDetailEntity (only used as a type here).
package com.qianfanyun.base.entity.pai.newpai;

public class PaiNewDetailEntity {
}
