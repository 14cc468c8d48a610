/*
 * Supplies DiagnosticPresenter objects for Dagger. It keeps a Context provider and a
 * DiagnosticInteractor provider, and on each get() it resolves both and hands them to newInstance,
 * which calls the presenter constructor.
 */
package com.branetor.eldmain.core.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiagnosticPresenter_Factory implements Factory<DiagnosticPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DiagnosticInteractor> interactorProvider;

  public DiagnosticPresenter_Factory(Provider<Context> contextProvider,
      Provider<DiagnosticInteractor> interactorProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  // Each call builds a new presenter and asks the interactor provider again; whether that gives a
  // fresh interactor depends on that provider's scope.
  @Override
  public DiagnosticPresenter get() {
    return newInstance(contextProvider.get(), interactorProvider.get());
  }

  public static DiagnosticPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DiagnosticInteractor> interactorProvider) {
    return new DiagnosticPresenter_Factory(contextProvider, interactorProvider);
  }

  public static DiagnosticPresenter newInstance(Context context, DiagnosticInteractor interactor) {
    return new DiagnosticPresenter(context, interactor);
  }
}
