/*
 * Builds the Room database for AppDataBase on the application context, with a name produced by
 * StringDecoder2, and exposes construction as a no-argument function.
 */
package app.rpg.repository

import androidx.room.Room
import app.lifecycle.scope.AppContextProvider
import app.util.crypto2.StringDecoder2
import com.mc.cpyr.rgp.model.source.local.db.AppDataBase

object AppDatabaseProvider : Function0<AppDataBase> {
    /**
     * Each call builds a new database instance, because nothing here keeps one.
     */
    override fun invoke(): AppDataBase {
        val application = AppContextProvider.ApplicationHolder.application
        val builder = Room.databaseBuilder(
            application,
            AppDataBase::class.java,
            StringDecoder2.decodeString(byteArrayOf(), 158)
        )
        // Two builder options applied in place before building
        builder.fallbackToDestructiveMigrationOnDowngrade()
        // With the downgrade option, a version change that has no registered migration wipes and
        // recreates the tables instead of throwing.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
