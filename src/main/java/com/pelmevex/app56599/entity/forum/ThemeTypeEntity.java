package com.pelmevex.app56599.entity.forum;

import java.io.Serializable;

public class ThemeTypeEntity implements Serializable {
}
