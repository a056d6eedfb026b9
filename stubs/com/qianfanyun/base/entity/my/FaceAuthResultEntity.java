// Stand-in for the maker's base library: the user's face (real-name) authentication state.
package com.qianfanyun.base.entity.my;

public class FaceAuthResultEntity {

    /** -1: not authenticated, 1: approved, other: under review or rejected. */
    public int status;

    public int getStatus() {
        return status;
    }
}
