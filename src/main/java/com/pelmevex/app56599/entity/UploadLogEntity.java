/*
 * Pairs an int code with a text. The no-argument constructor leaves code at 0 and text at null.
 */
package com.pelmevex.app56599.entity;

public class UploadLogEntity {
    public int code;
    public String text;

    public UploadLogEntity(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public UploadLogEntity() {
    }
}
