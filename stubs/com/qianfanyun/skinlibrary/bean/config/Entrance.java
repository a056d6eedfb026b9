// Stand-in for the maker's skin library config bean Entrance (only used as a type here).
package com.qianfanyun.skinlibrary.bean.config;

public class Entrance {
}
