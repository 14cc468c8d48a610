/*
 * Supplies the contact-us location repository and an interactor built on it to the fragment's
 * subcomponent.
 */
package com.branetor.mobile.commoncomponents.contactus.di

import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationInteractor
import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationRepository
import com.branetor.mobile.commoncomponents.di.locations.LocationScope

import dagger.Module
import dagger.Provides

@Module
class ContactUsLocationRepoModule {

    @LocationScope
    @Provides
    fun contactUsLocationRepo() = ContactUsLocationRepository()

    /**
     * Dagger passes in the scoped repository from contactUsLocationRepo, so the interactor shares
     * that one instance.
     */
    @LocationScope
    @Provides
    fun contactUsLocationInteractor(
        repo: ContactUsLocationRepository
    ) = ContactUsLocationInteractor(repo)

}
