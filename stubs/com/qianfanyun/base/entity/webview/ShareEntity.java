// Stand-in for the maker's base library: content to share (from a web page or a post).
package com.qianfanyun.base.entity.webview;

import java.io.Serializable;

public class ShareEntity implements Serializable {
}
