package com.branetor.eldmain.settings.di

import javax.inject.Scope

/**
 * Bindings with this scope are made once per settings subcomponent.
 */
@Scope
@kotlin.annotation.Retention()
annotation class SettingsScope
