/*
 * Listens to the malfunction controller's low-memory relay while a view is loaded and turns each
 * status into a call on that view. It holds one subscription at a time: it is replaced on each
 * load and disposed on unload.
 */
package com.branetor.eldmain.core.events;

import com.branetor.eldmain.core.malfunctions.MalfunctionController;

import io.reactivex.rxjava3.disposables.Disposable;

public class OnLowMemoryPresenter {

    private OnLowMemoryAlertInterface view;
    private MalfunctionController malfunctionController;
    private Disposable lowMemoryObservable;

    public OnLowMemoryPresenter(MalfunctionController malfunctionController) {
        this.malfunctionController = malfunctionController;
    }

    public void viewLoaded(OnLowMemoryAlertInterface lowMemoryInterface) {
        this.view = lowMemoryInterface;

        // Disposing the previous subscription keeps repeated loads from stacking listeners that
        // would each show the alert.
        if (lowMemoryObservable != null) {
            lowMemoryObservable.dispose();
        }

        lowMemoryObservable = malfunctionController.getLowMemoryRelay()
                .subscribe(lowMemoryStatus -> {
                    // ALERT opens the modal and NONE tells the view to skip; MALFUNCTION causes no
                    // view call here.
                    switch (lowMemoryStatus){
                        case ALERT:
                            showAlertModal();
                            break;
                        case NONE:
                            skipLowMemory();
                            break;
                        case MALFUNCTION:
                        default:
                            break;
                    }
                });
    }

    public void viewUnLoaded(OnLowMemoryAlertInterface alertView) {
        // Unloading a view that is not the registered one leaves the subscription running.
        if (alertView == this.view) {
            if (lowMemoryObservable != null) {
                lowMemoryObservable.dispose();
                lowMemoryObservable = null;
            }
            view = null;
        }
    }

    public void showAlertModal() {
        // The null check covers emissions that arrive when no view is set.
        if (view != null) {
            view.showLowMemoryAlertModal();
        }
    }

    public void skipLowMemory(){
        if (view != null){
            view.skipLowMemory();
        }
    }

    public void setOnLowMemoryAlertShown(Boolean isShown) {
        if (malfunctionController != null) {
            malfunctionController.setLowStorageAlertShown(isShown);
        }
    }
}
