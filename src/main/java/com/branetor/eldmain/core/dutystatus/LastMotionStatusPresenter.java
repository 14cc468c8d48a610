/*
 * Locks and unlocks a view's status screen from vehicle motion updates, but only when the current
 * user is the active driver. viewLoaded stores the view and a flag, disposes any earlier
 * subscription and subscribes again. Each update that differs from the last one may set or clear
 * truckIsMoving and call lockStatusFragment or unlockStatusFragment. viewUnloaded disposes the
 * subscriptions and forgets the last status, so the next subscription treats its first update as
 * new. The query methods read the state that the subscription keeps.
 */
package com.branetor.eldmain.core.dutystatus;

import com.branetor.eldmain.core.LockViewInterface;
import com.branetor.eldmain.core.dutystatus.motionStatus.MotionStatus;
import com.branetor.eldmain.core.dutystatus.motionStatus.VehicleMotionStatus;
import com.branetor.eldmain.core.dutystatus.user.UserController;

import io.reactivex.rxjava3.disposables.Disposable;

public class LastMotionStatusPresenter {

    private LockViewInterface lockViewInterface;
    /**
     * While true, moving updates do not lock the screen; the first NOT_IN_MOTION update clears it.
     */
    private boolean checkForNewMotionStatus;
    private Disposable motionStatusSubscription;
    private Disposable userSubscription;
    /**
     * viewUnloaded does not reset this, so after a reload a first update that does not lock still
     * unlocks while it is true.
     */
    private boolean truckIsMoving = false;

    private final MotionStatus motionStatus;
    private final UserController userController;
    /**
     * Null means no update has been seen since the last unload; it also gates the first-update
     * unlock below.
     */
    private VehicleMotionStatus lastMotionStatus = null;

    public LastMotionStatusPresenter(MotionStatus motionStatus, UserController userController) {
        this.motionStatus = motionStatus;
        this.userController = userController;
    }

    public void viewLoaded(LockViewInterface lockViewInterface, boolean checkForNewMotionStatus) {
        this.lockViewInterface = lockViewInterface;
        this.checkForNewMotionStatus = checkForNewMotionStatus;
        if (motionStatusSubscription != null) {
            motionStatusSubscription.dispose();
        }
        subscribeToMotionStatus();
    }

    public void viewUnloaded(LockViewInterface lockViewInterface) {

        if (motionStatusSubscription != null) {
            motionStatusSubscription.dispose();
        }

        if (userSubscription != null) {
            userSubscription.dispose();
        }

        userSubscription = null;
        motionStatusSubscription = null;

        lastMotionStatus = null;

        // The stored view is cleared only when the caller is the registered view, so a late unload
        // of an older view does not drop a newer one.
        if (lockViewInterface.equals(this.lockViewInterface)) {
            this.lockViewInterface = null;
        }

    }

    private void subscribeToMotionStatus() {
        motionStatusSubscription = motionStatus.getMotionStatusUpdates().subscribe(lastMotionStatus1 -> {
            // Updates equal to the previous one are skipped here, so lock and unlock are called
            // only when the status changes.
            if (lastMotionStatus == null || !lastMotionStatus.equals(lastMotionStatus1)) {

                boolean currentUserActiveDriver = userController.isCurrentUserActiveDriver();
                // With the flag false, IN_MOTION or MOVING_UNDER_THRESHOLD marks the truck as
                // moving even when the user is not the active driver; only the lock call depends
                // on the driver check.
                if (!checkForNewMotionStatus && (lastMotionStatus1.equals(VehicleMotionStatus.IN_MOTION) || lastMotionStatus1.equals(VehicleMotionStatus.MOVING_UNDER_THRESHOLD))) {
                    truckIsMoving = true;
                    if (currentUserActiveDriver) {
                        lockViewInterface.lockStatusFragment();
                    }
                } else if (truckIsMoving || (lastMotionStatus == null && VehicleMotionStatus.NOT_IN_MOTION.equals(lastMotionStatus1))) {
                    truckIsMoving = false;
                    if (currentUserActiveDriver) {
                        lockViewInterface.unlockStatusFragment();
                    }
                }

                // Recorded even when neither branch ran, so a repeat of this value is skipped next
                // time.
                lastMotionStatus = lastMotionStatus1;
            }

            // Runs for every update, repeats included, so once the vehicle is seen stopped, later
            // moving updates can lock again.
            if (VehicleMotionStatus.NOT_IN_MOTION.equals(lastMotionStatus1)) {
                checkForNewMotionStatus = false;
            }
        });
    }

    public boolean isTruckMoving() {
        return truckIsMoving;
    }

    public boolean isCurrentUserInMotion() {
        return isTruckMoving() && userController.isCurrentUserActiveDriver();
    }

    public boolean isMovingUnderThreshold() {
        return VehicleMotionStatus.MOVING_UNDER_THRESHOLD.equals(lastMotionStatus);
    }

}
