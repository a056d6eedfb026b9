// Stand-in for the maker's database library model UserDataEntity (only used as a type here).
package com.wangjing.dbhelper.model;

public class UserDataEntity {
}
