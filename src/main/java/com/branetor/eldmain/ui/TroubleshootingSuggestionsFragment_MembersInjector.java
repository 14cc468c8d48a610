/*
 * Assigns the two presenter fields of a TroubleshootingSuggestionsFragment from providers supplied
 * at construction. injectMembers takes one value from each provider, truck connection first, and
 * passes it to a static method that writes the field directly. The static methods can also set a
 * single field on their own.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.truck.FragmentConnectionStatePresenter;
import com.branetor.eldmain.core.truck.TruckConnectionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TroubleshootingSuggestionsFragment_MembersInjector implements MembersInjector<TroubleshootingSuggestionsFragment> {
  /**
   * These providers are read only inside injectMembers. Each call therefore gets whatever instance
   * the binding supplies, new or shared.
   */
  private final Provider<TruckConnectionPresenter> truckConnectionPresenterProvider;

  private final Provider<FragmentConnectionStatePresenter> fragmentConnectionStatePresenterProvider;

  /**
   * Stores the providers without calling them, so nothing is created until injectMembers runs.
   */
  public TroubleshootingSuggestionsFragment_MembersInjector(
      Provider<TruckConnectionPresenter> truckConnectionPresenterProvider,
      Provider<FragmentConnectionStatePresenter> fragmentConnectionStatePresenterProvider) {
    this.truckConnectionPresenterProvider = truckConnectionPresenterProvider;
    this.fragmentConnectionStatePresenterProvider = fragmentConnectionStatePresenterProvider;
  }

  public static MembersInjector<TroubleshootingSuggestionsFragment> create(
      Provider<TruckConnectionPresenter> truckConnectionPresenterProvider,
      Provider<FragmentConnectionStatePresenter> fragmentConnectionStatePresenterProvider) {
    return new TroubleshootingSuggestionsFragment_MembersInjector(truckConnectionPresenterProvider, fragmentConnectionStatePresenterProvider);
  }

  /**
   * If the first provider throws, neither field is set. A null value is stored as it is.
   */
  @Override
  public void injectMembers(TroubleshootingSuggestionsFragment instance) {
    injectTruckConnectionPresenter(instance, truckConnectionPresenterProvider.get());
    injectFragmentConnectionStatePresenter(instance, fragmentConnectionStatePresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.TroubleshootingSuggestionsFragment.truckConnectionPresenter")
  public static void injectTruckConnectionPresenter(TroubleshootingSuggestionsFragment instance,
      TruckConnectionPresenter truckConnectionPresenter) {
    instance.truckConnectionPresenter = truckConnectionPresenter;
  }

  /**
   * The annotation names the target field. The write overwrites any earlier value without a null
   * check.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.TroubleshootingSuggestionsFragment.fragmentConnectionStatePresenter")
  public static void injectFragmentConnectionStatePresenter(TroubleshootingSuggestionsFragment instance,
      FragmentConnectionStatePresenter fragmentConnectionStatePresenter) {
    instance.fragmentConnectionStatePresenter = fragmentConnectionStatePresenter;
  }
}
