// Stand-in for the maker's base library entity ModuleItemEntity (only used as a type here).
package com.qianfanyun.base.entity.infoflowmodule.base;

public class ModuleItemEntity {
}
