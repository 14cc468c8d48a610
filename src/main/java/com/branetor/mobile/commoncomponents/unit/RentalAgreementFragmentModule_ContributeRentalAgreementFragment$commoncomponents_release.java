/*
 * Registers a fragment-scoped Dagger subcomponent that injects RentalAgreementPdfFragment, and
 * puts that subcomponent's factory into the dagger.android injector map under the fragment's
 * class. When the fragment asks for injection, dagger.android looks up its class key, uses the
 * factory to build the subcomponent, and that subcomponent fills the fragment's injected members.
 */
package com.branetor.mobile.commoncomponents.unit;

import com.branetor.mobile.commoncomponents.di.FragmentScope;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RentalAgreementFragmentModule_ContributeRentalAgreementFragment$commoncomponents_release.RentalAgreementPdfFragmentSubcomponent.class)
public abstract class RentalAgreementFragmentModule_ContributeRentalAgreementFragment$commoncomponents_release
{

    /**
     * Private constructor: the class only carries binding declarations and is never instantiated.
     */
    private RentalAgreementFragmentModule_ContributeRentalAgreementFragment$commoncomponents_release()
    {
    }

    @FragmentScope
    @Subcomponent
    public interface RentalAgreementPdfFragmentSubcomponent extends AndroidInjector<RentalAgreementPdfFragment>
    {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalAgreementPdfFragment>
        {
        }
    }

    /**
     * The method has no body. It tells Dagger to expose the subcomponent factory as the map value
     * for the RentalAgreementPdfFragment key, so without it the fragment's injector lookup finds
     * no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(RentalAgreementPdfFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalAgreementPdfFragmentSubcomponent.Factory builder);

}
