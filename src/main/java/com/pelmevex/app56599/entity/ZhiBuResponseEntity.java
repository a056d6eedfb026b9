/*
 * Holds a title and a list of ZhiBuEntity entries, both null until assigned.
 */
package com.pelmevex.app56599.entity;

import java.util.List;

public class ZhiBuResponseEntity {
    public String title;
    public List<ZhiBuEntity> list;
}
