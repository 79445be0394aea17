/*
 * Declares chat conversation and message access in three shapes. Kotlin suspend functions appear
 * to Java as Object-returning methods with a trailing Continuation. PagingSource factories page by
 * Integer keys, and LiveData methods serve observers. Two model families meet here:
 * io.message.chat.db.model for stored rows, and io.rong.imlib.model for conversation type and
 * message direction, so fully qualified names keep same-named classes apart. A static helper fills
 * in the default direction for getTargetIdsWithSentMessages.
 */
package chat.data;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import io.message.chat.db.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface ChatDataSource {
   /**
    * The Object result is either the finished value or Kotlin's suspension marker, with the value
    * then delivered through the continuation; the same holds for every Continuation method here.
    */
   Object getConversationType(String targetId, Continuation<? super io.rong.imlib.model.Conversation.ConversationType> continuation);

   Object getDraft(String targetId, Continuation<? super Integer> continuation);

   Object getLastMessage(String targetId, Continuation<? super io.message.chat.db.model.Message> continuation);

   Object findMessageById(String messageId, Continuation<? super io.message.chat.db.model.Message> continuation);

   Object markAllRead(String targetId, Continuation<? super Unit> continuation);

   Object updateReadStatus(boolean read, String targetId, Continuation<? super Unit> continuation);

   Object getUnreadCount(Continuation<? super List<io.message.chat.db.model.Message>> continuation);

   /**
    * Returns a PagingSource directly rather than suspending; each call builds it from the given id
    * list.
    */
   PagingSource<Integer, Conversation> pagedMessagesByIds(List<String> ids);

   PagingSource<Integer, Conversation> pagedConversationsByIds(List<String> ids);

   Object insertMessage(io.message.chat.db.model.Message message, Continuation<? super Unit> continuation);

   Object deleteConversations(List<io.message.chat.db.model.Message> conversations, Continuation<? super Unit> continuation);

   Object saveConversation(Conversation conversation, Continuation<? super Unit> continuation);

   Object clearConversation(String targetId, Continuation<? super List<io.message.chat.db.model.Message>> continuation);

   Object deleteMessagesBefore(String targetId, long timestamp, Continuation<? super Unit> continuation);

   Object getTargetIdsWithSentMessages(List<String> targetIds, int direction, Continuation<? super List<String>> continuation);

   Object loadRecentMessages(int count, Continuation<? super Unit> continuation);

   Object getMessagesByType(String type, int count, Continuation<? super Unit> continuation);

   Object getMessagesByDirection(int direction, Continuation<? super io.message.chat.db.model.Message> continuation);

   Object removeConversation(String targetId, Continuation<? super Unit> continuation);

   Object fetchByTargetId(String targetId, Continuation<? super Conversation> continuation);

   /**
    * Each LiveData method hands back an observable holder that observers read over time, not a
    * single fetched value.
    */
   LiveData<String> observeDraft(String targetId);

   LiveData<List<io.message.chat.db.model.Message>> observeMessagesByIds(List<String> ids);

   LiveData<Conversation> observeConversation(String targetId);

   LiveData<Integer> observeUnreadCount(String targetId);

   // Uses the SEND direction when bit 2 of the mask marks the direction as omitted.
   static Object getTargetIdsWithSentMessages$default(ChatDataSource dataSource, List<String> targetIds, int direction, Continuation<? super List<String>> continuation, int mask, Object superCall) {
      // A non-null superCall always ends in UnsupportedOperationException; only null reaches the
      // delegation below.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTargetIdsWithSentMessages");
      } else {
         // With mask 2 or 3, direction is replaced by SEND's value. With mask 0 or 1, the caller's
         // direction passes through unchanged, and targetIds is never defaulted.
         if ((mask & 2) != 0) {
            direction = Message.MessageDirection.SEND.getValue();
         }

         return dataSource.getTargetIdsWithSentMessages(targetIds, direction, continuation);
      }
   }
}
