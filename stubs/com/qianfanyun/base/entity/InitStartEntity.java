// Stand-in for the maker's base library entity InitStartEntity (only used as a type here).
package com.qianfanyun.base.entity;

public class InitStartEntity {
}
