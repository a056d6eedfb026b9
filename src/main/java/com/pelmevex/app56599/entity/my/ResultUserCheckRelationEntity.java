package com.pelmevex.app56599.entity.my;

/** The answer of a relation check with another user (the person page only names the type). */
public class ResultUserCheckRelationEntity {
}
