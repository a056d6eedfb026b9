// Stand-in for the maker's base library (entities): JudgeNewGiftEntity.
package com.qianfanyun.base.entity.gold;

public class JudgeNewGiftEntity {
    public static class DataEntity {
    }
}
