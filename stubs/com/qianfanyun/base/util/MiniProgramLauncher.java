// Stand-in for the maker's base library: launches a WeChat mini program (no WeChat here).
package com.qianfanyun.base.util;

public class MiniProgramLauncher {

    public static void launch(String pid, String path) {
    }
}
