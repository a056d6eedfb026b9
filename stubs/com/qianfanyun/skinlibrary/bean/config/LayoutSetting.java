// Stand-in for the maker's skin library (site layout config bean): LayoutSetting, the bottom-tab modules.
package com.qianfanyun.skinlibrary.bean.config;

import java.util.ArrayList;
import java.util.List;

public class LayoutSetting {
    private List<Module> modules = new ArrayList<>();

    public List<Module> getModules() { return modules; }
    public void setModules(List<Module> modules) { this.modules = modules; }
}
