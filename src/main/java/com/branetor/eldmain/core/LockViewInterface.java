/*
 * Declares a view that can set up, lock and unlock a status fragment.
 */
package com.branetor.eldmain.core;

public interface LockViewInterface {
    void initializeLockFragment();
    void lockStatusFragment();
    void unlockStatusFragment();
}
