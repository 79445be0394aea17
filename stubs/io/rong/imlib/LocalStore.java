// Part of the stand-in for the RongCloud IM SDK (no registry serves it): one user's local store, in
// memory: conversations with their messages, unread counts and top flag, and the blacklist.
package io.rong.imlib;

import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocalStore {
    private final Map<String, Record> conversations = new LinkedHashMap<>();
    private final Set<String> blacklist = new HashSet<>();

    /** Stores (or replaces, by message id) a message in its conversation; counted adds to unread. */
    synchronized void put(Message message, boolean counted) {
        Record record = record(message.getConversationType(), message.getTargetId());
        for (Iterator<Message> it = record.messages.iterator(); it.hasNext(); ) {
            if (it.next().getMessageId() == message.getMessageId()) it.remove();
        }
        record.messages.add(message);
        if (counted && message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (message.getReceivedStatus() == null || !message.getReceivedStatus().isRead())) {
            record.unread.add(message.getMessageId());
        }
    }

    /** Removes the messages with these ids; true if any was stored. */
    synchronized boolean delete(int[] ids) {
        boolean removed = false;
        for (Record record : conversations.values()) {
            for (int id : ids) {
                for (Iterator<Message> it = record.messages.iterator(); it.hasNext(); ) {
                    if (it.next().getMessageId() == id) {
                        it.remove();
                        removed = true;
                    }
                }
                record.unread.remove(id);
            }
        }
        return removed;
    }

    /** Empties a conversation's history and unread count; the conversation itself stays. */
    synchronized void clear(ConversationType type, String targetId) {
        Record record = conversations.get(key(type, targetId));
        if (record == null) return;
        record.messages.clear();
        record.unread.clear();
    }

    synchronized void setTop(ConversationType type, String targetId, boolean top) {
        record(type, targetId).top = top;
    }

    synchronized boolean isTop(ConversationType type, String targetId) {
        Record record = conversations.get(key(type, targetId));
        return record != null && record.top;
    }

    synchronized int unreadCount(ConversationType type, String targetId) {
        Record record = conversations.get(key(type, targetId));
        return record == null ? 0 : record.unread.size();
    }

    synchronized List<Message> history(ConversationType type, String targetId) {
        Record record = conversations.get(key(type, targetId));
        return record == null ? new ArrayList<>() : new ArrayList<>(record.messages);
    }

    /** Marks received messages sent up to {@code time} as read. */
    synchronized void markReceivedRead(ConversationType type, String targetId, long time) {
        Record record = conversations.get(key(type, targetId));
        if (record == null) return;
        for (Message message : record.messages) {
            if (message.getMessageDirection() == Message.MessageDirection.RECEIVE && message.getSentTime() <= time) {
                message.setReceivedStatus(new Message.ReceivedStatus(1));
                record.unread.remove(message.getMessageId());
            }
        }
    }

    /** The other side read our messages sent up to {@code time}: sets their read time. */
    synchronized void markSentRead(ConversationType type, String targetId, long time, long readTime) {
        Record record = conversations.get(key(type, targetId));
        if (record == null) return;
        for (Message message : record.messages) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND && message.getSentTime() <= time
                    && message.getReadTime() == 0) {
                message.setReadTime(readTime);
            }
        }
    }

    synchronized void addToBlacklist(String userId) {
        blacklist.add(userId);
    }

    synchronized void removeFromBlacklist(String userId) {
        blacklist.remove(userId);
    }

    synchronized boolean isBlacklisted(String userId) {
        return blacklist.contains(userId);
    }

    private Record record(ConversationType type, String targetId) {
        return conversations.computeIfAbsent(key(type, targetId), k -> new Record());
    }

    private static String key(ConversationType type, String targetId) {
        return (type == null ? ConversationType.PRIVATE : type).getValue() + ":" + targetId;
    }

    private static final class Record {
        final List<Message> messages = new ArrayList<>();
        final Set<Integer> unread = new HashSet<>();
        boolean top;
    }
}
