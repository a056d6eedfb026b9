// Stand-in for the maker's database library: AddImgTextEntity, a draft's picture+text row.
package com.wangjing.dbhelper.model;

public class AddImgTextEntity {
    private String text;
    private String inputContentPath;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getInputContentPath() { return inputContentPath; }
    public void setInputContentPath(String p) { this.inputContentPath = p; }
}
