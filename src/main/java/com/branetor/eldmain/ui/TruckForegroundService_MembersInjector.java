/*
 * Fills the three injected fields of a TruckForegroundService with values from Dagger providers.
 * The three providers are fixed once, through the constructor or the static create factory. Each
 * injectMembers call then asks every provider for a value and writes it into the service through a
 * static setter. The order is connection state presenter, then truck connection controller, then
 * motion state presenter. The setters write the service's fields directly, so those fields must be
 * visible from this package.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.truck.ConnectionStatePresenter;
import com.branetor.eldmain.core.truck.MotionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TruckForegroundService_MembersInjector
    implements MembersInjector<TruckForegroundService> {
  /**
   * Held for the injector's lifetime and queried again on every injection, so whether services
   * share one instance depends on how the provider is bound.
   */
  private final Provider<ConnectionStatePresenter> connectionStatePresenterProvider;

  private final Provider<TruckConnectionController> truckConnectionControllerProvider;

  private final Provider<MotionStatePresenter> motionStatePresenterProvider;

  public TruckForegroundService_MembersInjector(
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<MotionStatePresenter> motionStatePresenterProvider) {
    this.connectionStatePresenterProvider = connectionStatePresenterProvider;
    this.truckConnectionControllerProvider = truckConnectionControllerProvider;
    this.motionStatePresenterProvider = motionStatePresenterProvider;
  }

  /**
   * Only wraps the constructor and adds no caching, so each call yields a separate injector over
   * the same providers.
   */
  public static MembersInjector<TruckForegroundService> create(
      Provider<ConnectionStatePresenter> connectionStatePresenterProvider,
      Provider<TruckConnectionController> truckConnectionControllerProvider,
      Provider<MotionStatePresenter> motionStatePresenterProvider) {
    return new TruckForegroundService_MembersInjector(
        connectionStatePresenterProvider,
        truckConnectionControllerProvider,
        motionStatePresenterProvider);
  }

  /**
   * Works on an already constructed service and overwrites any values these three fields held
   * before.
   */
  @Override
  public void injectMembers(TruckForegroundService instance) {
    injectConnectionStatePresenter(instance, connectionStatePresenterProvider.get());
    injectTruckConnectionController(instance, truckConnectionControllerProvider.get());
    injectMotionStatePresenter(instance, motionStatePresenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the setter can also be called alone
   * to set just that field.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.TruckForegroundService.connectionStatePresenter")
  public static void injectConnectionStatePresenter(
      TruckForegroundService instance, ConnectionStatePresenter connectionStatePresenter) {
    // Plain assignment with no null check, so a null argument leaves the field null.
    instance.connectionStatePresenter = connectionStatePresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.TruckForegroundService.truckConnectionController")
  public static void injectTruckConnectionController(
      TruckForegroundService instance, TruckConnectionController truckConnectionController) {
    instance.truckConnectionController = truckConnectionController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.TruckForegroundService.motionStatePresenter")
  public static void injectMotionStatePresenter(
      TruckForegroundService instance, MotionStatePresenter motionStatePresenter) {
    instance.motionStatePresenter = motionStatePresenter;
  }
}
