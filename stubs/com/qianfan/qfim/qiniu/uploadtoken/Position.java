// Stand-in for the maker's IM library: where an uploaded file belongs.
package com.qianfan.qfim.qiniu.uploadtoken;

public enum Position {
    FORUM
}
