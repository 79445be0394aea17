/*
 * Room database of conversations and messages, with one instance per user. getDatabase keeps built
 * instances in a concurrent map and builds a missing one under a lock. Each user's file goes in
 * its own folder under the app's "imchat" database path. Every build registers the upgrade steps
 * from version 6 up to 14 and allows destructive recreation when upgrading from version 3.
 */
package io.message.chat.db.manager

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import app.convert.ConversationTypeConverter
import app.convert.MessageDirectionConverter
import app.convert.NotificationStatusConverter
import app.convert.SentStatusConverter
import chat.data.ChatDataSource
import com.blankj.utilcode.util.Utils
import io.message.chat.db.converter.MessageContentConverter
import io.message.chat.db.converter.MessageExpansionConverter
import io.message.chat.db.model.Conversation
import io.message.chat.db.model.Message
import java.io.File
import java.util.concurrent.ConcurrentHashMap

@Database(
    entities = [Conversation::class, Message::class], exportSchema = false, version = 14
)
@TypeConverters(
    MessageDirectionConverter::class, SentStatusConverter::class, MessageContentConverter::class, ConversationTypeConverter::class, NotificationStatusConverter::class, MessageExpansionConverter::class
)
abstract class ChatDatabaseManager : RoomDatabase() {
    abstract fun chatDao(): ChatDataSource

    /** The same DAO, for callers that read it as a property. */
    val chatDao: ChatDataSource
        get() = chatDao()

    companion object {
        // Absolute path the system gives for a database named "imchat"; here it serves as the
        // parent folder of the per-user folders.
        private val databasePath: String = Utils.getApp().getDatabasePath("imchat").absolutePath
        // Keyed by user id. It holds every database built so far, so each user gets one shared
        // instance.
        private val managers = ConcurrentHashMap<String, ChatDatabaseManager>()
        // Each step adds one column. NOT NULL columns need a default so existing rows stay valid:
        // -1 here, or 3 for onlineStatus. The TEXT columns are nullable and start as null.
        private val migration6To7: Migration = Migration(6, 7) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN coin INTEGER NOT NULL DEFAULT -1")
        }
        private val migration7To8: Migration = Migration(7, 8) { database ->
            database.execSQL("ALTER TABLE Message ADD COLUMN expansion TEXT")
        }
        private val migration8To9: Migration = Migration(8, 9) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN type INTEGER NOT NULL DEFAULT -1")
        }
        private val migration9To10: Migration = Migration(9, 10) { database ->
            database.execSQL("ALTER TABLE Message ADD COLUMN errorCode INTEGER NOT NULL DEFAULT -1")
        }
        private val migration10To11: Migration = Migration(10, 11) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN performanceLevel INTEGER NOT NULL DEFAULT -1")
        }
        private val migration11To12: Migration = Migration(11, 12) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN onlineStatus INTEGER NOT NULL DEFAULT 3")
        }
        private val migration12To13: Migration = Migration(12, 13) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN anchorStatus TEXT")
        }
        private val migration13To14: Migration = Migration(13, 14) { database ->
            database.execSQL("ALTER TABLE Conversation ADD COLUMN follow INTEGER NOT NULL DEFAULT -1")
        }

        fun buildDatabase(context: Context, databasePath: String): ChatDatabaseManager {
            // A database at version 3 is dropped and rebuilt rather than migrated, while versions
            // 6 through 13 are upgraded step by step to 14.
            return Room.databaseBuilder(
                context,
                ChatDatabaseManager::class.java,
                databasePath
            ) // 允许在主线程中查询数据
                .allowMainThreadQueries().addMigrations(migration6To7, migration7To8, migration8To9, migration9To10, migration10To11, migration11To12, migration12To13, migration13To14).fallbackToDestructiveMigrationFrom(3).build()
        }

        fun getDatabase(userId: String): ChatDatabaseManager {
            // Fast path without a lock: a user already in the map is returned without
            // synchronizing.
            var manager = managers[userId]
            if (manager != null) {
                return manager
            }
            synchronized(this) {
                // Checked again inside the lock so that two threads racing for the same new user
                // build only one instance.
                managers[userId]?.let { return it }
                // For example, userId "42" gives "<imchat path>/42/Sample_IMChat.db", and the
                // folder is created first if missing.
                val path = "${databasePath}/${userId}/"
                val file = File(path)
                if (!file.exists()) {
                    file.mkdirs()
                }
                manager = buildDatabase(Utils.getApp(), "${path}Sample_IMChat.db")
                managers[userId] = manager
                return manager
            }
        }

        fun chatDatabaseOf(userId: String): ChatDatabaseManager = getDatabase(userId)
    }
}
