/*
 * Supplies a RunInfoParentFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and assigns it to the package-private
 * runInfoPresenter field through injectRunInfoPresenter. That field write works only because this
 * class shares the fragment's package.
 */
package com.branetor.eldmain.ui.run_info;

import com.branetor.eldmain.core.runInfo.RunInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RunInfoParentFragment_MembersInjector implements MembersInjector<RunInfoParentFragment> {
  private final Provider<RunInfoPresenter> runInfoPresenterProvider;

  public RunInfoParentFragment_MembersInjector(
      Provider<RunInfoPresenter> runInfoPresenterProvider) {
    this.runInfoPresenterProvider = runInfoPresenterProvider;
  }

  public static MembersInjector<RunInfoParentFragment> create(
      Provider<RunInfoPresenter> runInfoPresenterProvider) {
    return new RunInfoParentFragment_MembersInjector(runInfoPresenterProvider);
  }

  @Override
  public void injectMembers(RunInfoParentFragment instance) {
    // The provider is asked on every call, so whether fragments share one presenter is up to the
    // provider.
    injectRunInfoPresenter(instance, runInfoPresenterProvider.get());
  }

  /**
   * Injects a value to the {@code runInfoPresenter} field.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.run_info.RunInfoParentFragment.runInfoPresenter")
  public static void injectRunInfoPresenter(RunInfoParentFragment instance,
      RunInfoPresenter runInfoPresenter) {
    instance.runInfoPresenter = runInfoPresenter;
  }
}
