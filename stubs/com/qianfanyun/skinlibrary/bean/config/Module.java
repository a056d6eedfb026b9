// Stand-in for the maker's skin library: a page module of the skin config.
package com.qianfanyun.skinlibrary.bean.config;

public class Module {
}
