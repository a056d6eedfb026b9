/*
 * Serializable file set with an int type, one video string and a list of file strings.
 */
package com.pelmevex.app56599.entity;

import java.io.Serializable;
import java.util.List;

public class PaiNetFileEntity implements Serializable {
    public int type;
    public String video;
    public List<String> files;
}
