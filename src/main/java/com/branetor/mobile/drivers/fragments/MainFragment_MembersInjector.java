/*
 * Fills the four injected fields of a MainFragment from providers. The constructor or create
 * stores one Provider per field. injectMembers then calls get on each provider in a fixed order
 * and passes each value to a static setter that assigns the field directly. Each static setter can
 * also be called alone to set one field, so the target fields must be visible from this package.
 */
package com.branetor.mobile.drivers.fragments;

import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.feature.roadside.di.MainRoadsideViewModel;
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil;
import com.branetor.mobile.drivers.util.FindSpeedUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so none of the four injected fields carries a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  // Each provider is asked again on every injectMembers call, so whether a fragment gets a shared
  // or a fresh object depends on the binding's scope, not on this class.
  private final Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider;

  private final Provider<SyncImpl> presenterProvider;

  private final Provider<ViewModelFactory<MainRoadsideViewModel>> vmFactoryProvider;

  private final Provider<FindSpeedUtil> findSpeedUtilProvider;

  public MainFragment_MembersInjector(
      Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider,
      Provider<SyncImpl> presenterProvider,
      Provider<ViewModelFactory<MainRoadsideViewModel>> vmFactoryProvider,
      Provider<FindSpeedUtil> findSpeedUtilProvider) {
    this.accelerometerSensorUtilProvider = accelerometerSensorUtilProvider;
    this.presenterProvider = presenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.findSpeedUtilProvider = findSpeedUtilProvider;
  }

  // Static equivalent of the constructor; it returns the injector typed as the MembersInjector
  // interface.
  public static MembersInjector<MainFragment> create(
      Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider,
      Provider<SyncImpl> presenterProvider,
      Provider<ViewModelFactory<MainRoadsideViewModel>> vmFactoryProvider,
      Provider<FindSpeedUtil> findSpeedUtilProvider) {
    return new MainFragment_MembersInjector(accelerometerSensorUtilProvider, presenterProvider, vmFactoryProvider, findSpeedUtilProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Each get runs just before its own assignment, so if a provider throws, the earlier fields
    // stay set and the later ones stay untouched.
    injectAccelerometerSensorUtil(instance, accelerometerSensorUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectFindSpeedUtil(instance, findSpeedUtilProvider.get());
  }

  // Assigns the field with no null check; the signature string names the field this setter writes.
  @InjectedFieldSignature("com.branetor.mobile.drivers.fragments.MainFragment.accelerometerSensorUtil")
  public static void injectAccelerometerSensorUtil(MainFragment instance,
      AccelerometerSensorUtil accelerometerSensorUtil) {
    instance.accelerometerSensorUtil = accelerometerSensorUtil;
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.fragments.MainFragment.presenter")
  public static void injectPresenter(MainFragment instance, SyncImpl presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.fragments.MainFragment.vmFactory")
  public static void injectVmFactory(MainFragment instance,
      ViewModelFactory<MainRoadsideViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.fragments.MainFragment.findSpeedUtil")
  public static void injectFindSpeedUtil(MainFragment instance, FindSpeedUtil findSpeedUtil) {
    instance.findSpeedUtil = findSpeedUtil;
  }
}
