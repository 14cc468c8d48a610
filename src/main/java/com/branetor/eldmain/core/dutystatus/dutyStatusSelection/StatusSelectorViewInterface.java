/*
 * Receives fresh selector items from StatusSelectorPresenter each time the current duty status
 * emits.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection;

import java.util.List;

public interface StatusSelectorViewInterface {
    void loadStatusSelectorList(List<StatusSelectorItem> statusSelectors);
}
