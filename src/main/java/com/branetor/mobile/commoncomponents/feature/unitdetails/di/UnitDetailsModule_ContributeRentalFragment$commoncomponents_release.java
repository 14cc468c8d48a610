/*
 * Registers an injector for RentalAgreementPdfFragment, keyed by its class in the multibound
 * factory map, so a class lookup yields the factory for RentalAgreementPdfFragmentSubcomponent.
 * Unlike the other unit details registrations, this subcomponent installs the rental repository
 * and view model modules rather than the unit details API and interactor modules. It still carries
 * UnitDetailsScope.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di;

import com.branetor.mobile.commoncomponents.unit.rental.di.RentalRepoModule;
import com.branetor.mobile.commoncomponents.unit.rental.di.RentalViewModelModule;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UnitDetailsModule_ContributeRentalFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.class
)
public abstract class UnitDetailsModule_ContributeRentalFragment$commoncomponents_release {
  private UnitDetailsModule_ContributeRentalFragment$commoncomponents_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(RentalAgreementPdfFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalAgreementPdfFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in the rental modules must use UnitDetailsScope or no scope, since a
   * subcomponent accepts only bindings that match its own scope.
   */
  @Subcomponent(
    modules = {
      RentalRepoModule.class,
      RentalViewModelModule.class
    }
  )
  @UnitDetailsScope
  public interface RentalAgreementPdfFragmentSubcomponent extends AndroidInjector<RentalAgreementPdfFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalAgreementPdfFragment> {}
  }
}
