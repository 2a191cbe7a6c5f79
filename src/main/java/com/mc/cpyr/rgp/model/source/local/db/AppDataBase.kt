package com.mc.cpyr.rgp.model.source.local.db

import androidx.room.RoomDatabase
import app.cache.dao.UserDao
import app.util.crypto2.StringDecoder

abstract class AppDataBase : RoomDatabase() {

    companion object {
        // Decoded when the class loads; the result is not kept
        init {
            StringDecoder.decryptString(byteArrayOf(), 131)
        }
    }

    abstract val dao: UserDao

}
