/*
 * Fills RecapFragment's presenter field from a Provider. create and the constructor only store the
 * provider, and each injectMembers call fetches one value.
 */
package com.branetor.eldmain.ui;

import com.branetor.eldmain.core.dutytime.RecapPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecapFragment_MembersInjector implements MembersInjector<RecapFragment> {
  private final Provider<RecapPresenter> presenterProvider;

  public RecapFragment_MembersInjector(Provider<RecapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecapFragment> create(Provider<RecapPresenter> presenterProvider) {
    return new RecapFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecapFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // This writes the package-private field directly, so it relies on sharing RecapFragment's
  // package.
  @InjectedFieldSignature("com.branetor.eldmain.ui.RecapFragment.presenter")
  public static void injectPresenter(RecapFragment instance, RecapPresenter presenter) {
    instance.presenter = presenter;
  }
}
