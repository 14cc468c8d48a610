/*
 * Contributes an injector for ServiceProviderMapFragment, the class this module covers despite the
 * module's name. A FragmentScope subcomponent does the injection, and its factory is bound into
 * the class-keyed map that dagger.android consults.
 */
package com.branetor.mobile.roadside.di;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.roadside.progress.providermap.ServiceProviderMapFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.class)
public abstract class RoadsideModule_ContributeServiceProviderUnitIssueMapPage {
  /**
   * The constructor is private because only the abstract binding is used.
   */
  private RoadsideModule_ContributeServiceProviderUnitIssueMapPage() {}

  /**
   * Lookup is keyed on ServiceProviderMapFragment.class. If the fragment class is renamed or
   * moved, the key follows it, but a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ServiceProviderMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RoadsideModule_ContributeServiceProviderUnitIssueMapPage.ServiceProviderMapFragmentSubcomponent.Factory
          builder);

  /**
   * FragmentScope confines scoped bindings to a single fragment instance's subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface ServiceProviderMapFragmentSubcomponent
      extends AndroidInjector<ServiceProviderMapFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ServiceProviderMapFragment> {}
  }
}
