/*
 * Fills DriverLoginFragment's injected fields from three providers: the login view-model factory,
 * an accelerometer utility and a speed-finding utility. injectMembers takes one value from each
 * provider per call and assigns it. The view-model factory is set through
 * LoginFragment_MembersInjector, which handles the field declared by the login fragment type,
 * while the other two are set directly on DriverLoginFragment. The static inject methods can also
 * be called on their own to set a single field.
 */
package com.branetor.mobile.drivers.registration;

import com.branetor.mobile.commoncomponents.viewmodel.ViewModelFactory;
import com.branetor.mobile.drivers.util.AccelerometerSensorUtil;
import com.branetor.mobile.drivers.util.FindSpeedUtil;
import com.branetor.mobile.login.registration.LoginFragment_MembersInjector;
import com.branetor.mobile.login.registration.LoginViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DriverLoginFragment_MembersInjector implements MembersInjector<DriverLoginFragment> {
  // Providers are stored rather than values, so each injectMembers call asks them again; whether
  // that yields a new object depends on the provider.
  private final Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider;

  private final Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider;

  private final Provider<FindSpeedUtil> findSpeedUtilProvider;

  public DriverLoginFragment_MembersInjector(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider,
      Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider,
      Provider<FindSpeedUtil> findSpeedUtilProvider) {
    this.loginVMFactoryProvider = loginVMFactoryProvider;
    this.accelerometerSensorUtilProvider = accelerometerSensorUtilProvider;
    this.findSpeedUtilProvider = findSpeedUtilProvider;
  }

  public static MembersInjector<DriverLoginFragment> create(
      Provider<ViewModelFactory<LoginViewModel>> loginVMFactoryProvider,
      Provider<AccelerometerSensorUtil> accelerometerSensorUtilProvider,
      Provider<FindSpeedUtil> findSpeedUtilProvider) {
    return new DriverLoginFragment_MembersInjector(loginVMFactoryProvider, accelerometerSensorUtilProvider, findSpeedUtilProvider);
  }

  @Override
  public void injectMembers(DriverLoginFragment instance) {
    // The inherited field is set first, then the two subclass fields. The assignments are
    // independent, so the order affects only which provider is asked first.
    LoginFragment_MembersInjector.injectLoginVMFactory(instance, loginVMFactoryProvider.get());
    injectAccelerometerSensorUtil(instance, accelerometerSensorUtilProvider.get());
    injectFindSpeedUtil(instance, findSpeedUtilProvider.get());
  }

  // Writes the field directly, so the field must be non-private and visible from this package.
  @InjectedFieldSignature("com.branetor.mobile.drivers.registration.DriverLoginFragment.accelerometerSensorUtil")
  public static void injectAccelerometerSensorUtil(DriverLoginFragment instance,
      AccelerometerSensorUtil accelerometerSensorUtil) {
    instance.accelerometerSensorUtil = accelerometerSensorUtil;
  }

  @InjectedFieldSignature("com.branetor.mobile.drivers.registration.DriverLoginFragment.findSpeedUtil")
  public static void injectFindSpeedUtil(DriverLoginFragment instance,
      FindSpeedUtil findSpeedUtil) {
    instance.findSpeedUtil = findSpeedUtil;
  }
}
