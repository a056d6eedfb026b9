/*
 * One entry with an int index and six string fields, among them name, cover, score and direct.
 */
package com.pelmevex.app56599.entity;

public class ZhiBuEntity {
    public int index;
    public String name;
    public String cover;
    public String score;
    public String badge;
    public String direct;
    public String unit;
}
