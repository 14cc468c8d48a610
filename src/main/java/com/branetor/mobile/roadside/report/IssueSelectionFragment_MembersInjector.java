/*
 * Sets three fields on an IssueSelectionFragment: an IssueSelectionRepository, a
 * FeaturePreferencesHelper and a ViewModelProvider.Factory stored as vmIssueFactory. The three
 * providers are held from construction, and each is resolved only when injectMembers runs.
 * injectMembers stores the values through static methods in a fixed order, and each method writes
 * a single field directly. Unlike the other fragments here, this one also receives a repository
 * alongside its view model factory.
 */
package com.branetor.mobile.roadside.report;

import androidx.lifecycle.ViewModelProvider;

import com.branetor.mobile.roadside.report.repository.IssueSelectionRepository;
import com.branetor.mobile.shared.views.FeaturePreferencesHelper;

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
public final class IssueSelectionFragment_MembersInjector implements MembersInjector<IssueSelectionFragment> {
  // The repository provider is the extra dependency this injector has over the two-field fragment
  // injectors; the constructor and create must list it first.
  private final Provider<IssueSelectionRepository> repoProvider;

  private final Provider<FeaturePreferencesHelper> featureUtilProvider;

  private final Provider<ViewModelProvider.Factory> vmIssueFactoryProvider;

  public IssueSelectionFragment_MembersInjector(Provider<IssueSelectionRepository> repoProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmIssueFactoryProvider) {
    this.repoProvider = repoProvider;
    this.featureUtilProvider = featureUtilProvider;
    this.vmIssueFactoryProvider = vmIssueFactoryProvider;
  }

  // The parameters run repository, feature helper, view model factory. Any caller must pass the
  // providers in that order, because all three have the same Provider type shape, and swapping the
  // last two would still compile.
  public static MembersInjector<IssueSelectionFragment> create(
      Provider<IssueSelectionRepository> repoProvider,
      Provider<FeaturePreferencesHelper> featureUtilProvider,
      Provider<ViewModelProvider.Factory> vmIssueFactoryProvider) {
    return new IssueSelectionFragment_MembersInjector(repoProvider, featureUtilProvider, vmIssueFactoryProvider);
  }

  @Override
  public void injectMembers(IssueSelectionFragment instance) {
    // Fields are written in declaration order: repository, then helper, then factory. If any
    // provider throws, the fields before it stay set and the ones after it keep their old values.
    injectRepo(instance, repoProvider.get());
    injectFeatureUtil(instance, featureUtilProvider.get());
    injectVmIssueFactory(instance, vmIssueFactoryProvider.get());
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.IssueSelectionFragment.repo")
  public static void injectRepo(IssueSelectionFragment instance, IssueSelectionRepository repo) {
    // A direct field write, so the repository must be stored in a non-private field named repo, as
    // the annotation above records.
    instance.repo = repo;
  }

  @InjectedFieldSignature("com.branetor.mobile.roadside.report.IssueSelectionFragment.featureUtil")
  public static void injectFeatureUtil(IssueSelectionFragment instance,
      FeaturePreferencesHelper featureUtil) {
    instance.featureUtil = featureUtil;
  }

  // The target field is vmIssueFactory, not vmFactory as in the sibling fragments, so this name
  // has to match the field exactly.
  @InjectedFieldSignature("com.branetor.mobile.roadside.report.IssueSelectionFragment.vmIssueFactory")
  public static void injectVmIssueFactory(IssueSelectionFragment instance,
      ViewModelProvider.Factory vmIssueFactory) {
    instance.vmIssueFactory = vmIssueFactory;
  }
}
