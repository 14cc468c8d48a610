/*
 * Dagger module that supplies the application-wide objects under AppScope: the Firebase logger,
 * location LiveData, the Room database and the connection state. Each of them is built from a
 * Context that is bound elsewhere in the graph.
 */
package com.branetor.mobile.commoncomponents.di

import android.content.Context

import androidx.room.Room

import com.branetor.mobile.commoncomponents.FirebaseLogger
import com.branetor.mobile.commoncomponents.db.ApplicationDatabase
import com.branetor.mobile.commoncomponents.singletons.ConnectionState
import com.branetor.mobile.commoncomponents.util.LocationLiveData

import dagger.Module
import dagger.Provides

@Module
open class AppModule {

    @AppScope
    @Provides
    fun provideFirebase(context: Context, connectionState: ConnectionState) =
            FirebaseLogger(context, connectionState)

    @AppScope
    @Provides
    fun locationData(context: Context) = LocationLiveData(context)


    /**
     * fallbackToDestructiveMigration drops and recreates the tables when the schema version
     * changes without a matching migration, so the stored rows are lost.
     */
    @AppScope
    @Provides
    fun provideAppDatabase(context: Context): ApplicationDatabase =
            Room.databaseBuilder(context,
                    ApplicationDatabase::class.java, "local_db")
                    .fallbackToDestructiveMigration()
                    .build()

    @AppScope
    @Provides
    fun provideConnectionState(context: Context): ConnectionState {
        return ConnectionState.getInstance(context)
    }

}
