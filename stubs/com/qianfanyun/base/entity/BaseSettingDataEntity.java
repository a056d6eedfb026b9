// Stand-in for the maker's base library: the site base-setting data (only named as a field type here).
package com.qianfanyun.base.entity;

public class BaseSettingDataEntity {
}
