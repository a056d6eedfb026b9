// Stand-in for the maker's base library: RelationCheckRequest, a pending check of the relation to another user (result type T).
package com.qianfanyun.base.util;

public class RelationCheckRequest<T> {
}
