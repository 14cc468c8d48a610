/*
 * Screen operations CertifyRecordsPresenter calls: show the date, pick US or Canada wording, warn
 * when disconnected, toggle the wait overlay and move on after sync.
 */
package com.branetor.eldmain.core.hoursofservice.certify;

import com.branetor.eldmain.ui.HasOwnBackPressed;

public interface CertifyRecordsViewInterface extends HasOwnBackPressed {
    void setDate(String date);
    void setCanadaCertifyText();
    void setUsaCertifyText();
    void showNotConnectedMessage();
    void showWaitOverlay();
    void hideWaitOverlay();
    void navigateToViewPagerFragment();
}
