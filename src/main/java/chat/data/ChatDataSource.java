package chat.data;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import coroutines.Continuation;

import io.message.chat.db.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Methods taking a Continuation deliver their result through it; the Object return type carries no
 * static result type.
 */
public interface ChatDataSource {
   Object getConversationType(String targetId, Continuation continuation);

   Object getDraft(String targetId, Continuation continuation);

   Object getLastMessage(String targetId, Continuation continuation);

   Object findMessageById(String messageId, Continuation continuation);

   Object markAllRead(String targetId, Continuation continuation);

   Object updateReadStatus(boolean read, String targetId, Continuation continuation);

   Object getUnreadCount(Continuation continuation);

   PagingSource pagedMessagesByIds(List ids);

   PagingSource pagedConversationsByIds(List ids);

   Object insertMessage(io.message.chat.db.model.Message message, Continuation continuation);

   Object deleteConversations(List conversations, Continuation continuation);

   Object saveConversation(Conversation conversation, Continuation continuation);

   Object clearConversation(String targetId, Continuation continuation);

   Object deleteMessagesBefore(String targetId, long timestamp, Continuation continuation);

   Object getTargetIdsWithSentMessages(List targetIds, int direction, Continuation continuation);

   Object loadRecentMessages(int count, Continuation continuation);

   Object getMessagesByType(String type, int count, Continuation continuation);

   Object getMessagesByDirection(int direction, Continuation continuation);

   Object removeConversation(String targetId, Continuation continuation);

   Object fetchByTargetId(String targetId, Continuation continuation);

   LiveData observeDraft(String targetId);

   LiveData observeMessagesByIds(List ids);

   LiveData observeConversation(String targetId);

   LiveData observeUnreadCount(String targetId);

   // Uses the SEND direction when bit 2 of the mask marks the direction as omitted.
   static Object getTargetIdsWithSentMessages$default(ChatDataSource dataSource, List targetIds, int direction, Continuation continuation, int mask, Object superCall) {
      // A non-null superCall means a super call with defaults, which this helper rejects before
      // touching any argument.
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTargetIdsWithSentMessages");
      } else {
         // Bit 2 stands for the direction parameter. With mask 2 the passed direction is ignored;
         // with mask 0 it is used as given.
         if ((mask & 2) != 0) {
            direction = Message.MessageDirection.SEND.getValue();
         }

         // This dispatches virtually, so the implementation's own method receives the resolved
         // direction.
         return dataSource.getTargetIdsWithSentMessages(targetIds, direction, continuation);
      }
   }
}
