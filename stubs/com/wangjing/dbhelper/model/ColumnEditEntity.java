// Stand-in for the maker's database library model ColumnEditEntity (only used as a type here).
package com.wangjing.dbhelper.model;

public class ColumnEditEntity {
}
