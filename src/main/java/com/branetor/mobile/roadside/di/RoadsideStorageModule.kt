/*
 * Supplies the roadside Room database on file "roadside_db", built once per activity subcomponent
 * under FeatureScope.
 */
package com.branetor.mobile.roadside.di

import android.content.Context

import androidx.room.Room

import com.branetor.mobile.commoncomponents.di.FeatureScope
import com.branetor.mobile.roadside.report.repository.db.RoadsideDatabase

import dagger.Module
import dagger.Provides

@Module
class RoadsideStorageModule {

    @FeatureScope
    @Provides
    fun provideDatabase(context: Context): RoadsideDatabase {
        // When the schema version changes without a migration, fallbackToDestructiveMigration
        // drops and recreates the tables, losing saved data.
        return Room.databaseBuilder(
            context,
            RoadsideDatabase::class.java, "roadside_db"
        ).fallbackToDestructiveMigration()
            .build()
    }
}
