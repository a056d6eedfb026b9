// Stand-in for the maker's database library model ColumnEditEntity: a column of a channel (its col_id).
package com.wangjing.dbhelper.model;

public class ColumnEditEntity {
    private int col_id;

    public int getCol_id() { return col_id; }
    public void setCol_id(int col_id) { this.col_id = col_id; }
}
