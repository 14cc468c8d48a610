/*
 * Sets CustomGraphView's graphPresenter field from a Provider. injectMembers asks the provider for
 * one value on each call and assigns it through the static method. The field is protected, so this
 * class must stay in the same package as the view.
 */
package com.branetor.eldmain.ui.hoursofservice;

import com.branetor.eldmain.core.hoursofservice.graph.GraphPresenter;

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
public final class CustomGraphView_MembersInjector implements MembersInjector<CustomGraphView> {
  private final Provider<GraphPresenter> graphPresenterProvider;

  public CustomGraphView_MembersInjector(Provider<GraphPresenter> graphPresenterProvider) {
    this.graphPresenterProvider = graphPresenterProvider;
  }

  public static MembersInjector<CustomGraphView> create(
      Provider<GraphPresenter> graphPresenterProvider) {
    return new CustomGraphView_MembersInjector(graphPresenterProvider);
  }

  @Override
  public void injectMembers(CustomGraphView instance) {
    // Runs from CustomGraphView's init, so the presenter is in place before any draw.
    injectGraphPresenter(instance, graphPresenterProvider.get());
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.hoursofservice.CustomGraphView.graphPresenter")
  public static void injectGraphPresenter(CustomGraphView instance, GraphPresenter graphPresenter) {
    instance.graphPresenter = graphPresenter;
  }
}
