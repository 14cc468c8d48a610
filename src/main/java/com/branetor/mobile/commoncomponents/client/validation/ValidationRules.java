/*
 * Holds rule methods that RulesValidator finds by reflection: each takes exactly one model class
 * and returns a Problem, or null when the rule holds.
 */
package com.branetor.mobile.commoncomponents.client.validation;

import com.branetor.mobile.commoncomponents.client.model.Page;
import com.branetor.mobile.commoncomponents.client.model.SosSummaryPage;

/**
 * Contains validation rules
 */
public class ValidationRules {
  Problem sosSummaryPage_pageSize_nonNull(SosSummaryPage object) {
    Page paging = object.paging;
    if (paging != null) {
      if (paging.pageSize == null) {
        Problem problem = new Problem();
        problem.message = "must not be null";
        // A fixed label; RulesValidator prefixes it with the checked object's path.
        problem.path = "RULE";
        problem.value = null;
        problem.javaType = Integer.class.getName();
        problem.problemType = ProblemType.RULE;
        return problem;
      }
    }

    return null;
  }
}
