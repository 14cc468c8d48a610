/*
 * Sets the RoadsideInspectionFragment's presenter field from a
 * Provider<RoadsideInspectionPresenter>. create and the constructor only store the provider.
 * injectMembers requests an instance at that moment and assigns it directly, so the field must
 * stay package-visible and non-final for this class to write it.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.RoadsideInspectionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class RoadsideInspectionFragment_MembersInjector implements MembersInjector<RoadsideInspectionFragment> {
  // Queried once per injection, so separate fragments may or may not share a presenter depending
  // on the binding.
  private final Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider;

  public RoadsideInspectionFragment_MembersInjector(
      Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider) {
    this.roadsideInspectionPresenterProvider = roadsideInspectionPresenterProvider;
  }

  public static MembersInjector<RoadsideInspectionFragment> create(
      Provider<RoadsideInspectionPresenter> roadsideInspectionPresenterProvider) {
    return new RoadsideInspectionFragment_MembersInjector(roadsideInspectionPresenterProvider);
  }

  @Override
  public void injectMembers(RoadsideInspectionFragment instance) {
    injectRoadsideInspectionPresenter(instance, roadsideInspectionPresenterProvider.get());
  }

  // A static setter usable without a provider, for example to place a prepared presenter into a
  // fragment.
  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.RoadsideInspectionFragment.roadsideInspectionPresenter")
  public static void injectRoadsideInspectionPresenter(RoadsideInspectionFragment instance,
      RoadsideInspectionPresenter roadsideInspectionPresenter) {
    instance.roadsideInspectionPresenter = roadsideInspectionPresenter;
  }
}
