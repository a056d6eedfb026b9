/*
 * Carries a content string, a direct string and an integer side_id, set together by the
 * constructor and changeable afterwards through setters.
 */
package com.pelmevex.app56599.entity;

public class AlbumContentEntity {
    private String content;
    private String direct;
    private int side_id;

    /**
     * The parameter order is content, side_id, direct, which differs from the field declaration
     * order, so callers must pass the int second.
     */
    public AlbumContentEntity(String content, int side_id, String direct) {
        this.content = content;
        this.side_id = side_id;
        this.direct = direct;
    }

    public String getContent() {
        return content;
    }

    public String getDirect() {
        return direct;
    }

    public int getSide_id() {
        return side_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setSide_id(int side_id) {
        this.side_id = side_id;
    }
}
