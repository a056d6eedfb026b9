// Stand-in for the maker's base library (entities): ModuleItemEntity, one module of a feed page.
package com.qianfanyun.base.entity.infoflowmodule.base;

public class ModuleItemEntity {
    private int type;
    private int line;
    private Object data;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getLine() { return line; }
    public void setLine(int line) { this.line = line; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
}
