// Stand-in for the maker's base library: an expression pack.
package com.qianfanyun.base.wedgit.expression.entity;

import java.util.ArrayList;
import java.util.List;

public class ExpressionClassification {
    public List<EveryExpression> allExpression = new ArrayList<>();
}
