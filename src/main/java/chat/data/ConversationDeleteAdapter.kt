/*
 * Deletes the Conversation row whose targetId equals the entity's targetId, and no other field of
 * the entity affects which row goes.
 */
package chat.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import io.message.chat.db.model.Conversation

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ConversationDeleteAdapter() : EntityDeleteOrUpdateAdapter<Conversation>() {
  protected override fun createQuery(): String =
      "DELETE FROM `Conversation` WHERE `targetId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Conversation) {
    // Index 1 is the query's only placeholder.
    statement.bindText(1, entity.targetId)
  }
}
