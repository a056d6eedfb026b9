// Stand-in for the maker's base library: ExpressionManager, the installed expression packs.
package com.qianfanyun.base.wedgit.expression;

import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

import java.util.ArrayList;
import java.util.List;

public class ExpressionManager {
    private static ExpressionManager instance;
    private final List<ExpressionClassification> classifications = new ArrayList<>();

    public static synchronized ExpressionManager getInstance() {
        if (instance == null) instance = new ExpressionManager();
        return instance;
    }

    public List<ExpressionClassification> getClassifications() {
        return classifications;
    }
}
