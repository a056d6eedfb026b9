// Stand-in for the maker's base library (entities): UpdateModuleEvent, a module pushed by the server.
package com.qianfanyun.base.entity.event;

import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

public class UpdateModuleEvent {
    private final ModuleItemEntity entity;

    public UpdateModuleEvent(ModuleItemEntity entity) {
        this.entity = entity;
    }

    public ModuleItemEntity getEntity() {
        return entity;
    }
}
