/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.pelmevex.app56599.entity;

public class PosEntity {
}
