// Part of the stand-in for the RongCloud IM SDK (no registry serves it): the registry of message
// content classes by object name (RongIMClient.registerMessageType adds to it), used to build a
// received content from its encoded bytes.
package io.rong.imlib;

import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RecallNotificationMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

final class MessageTypes {
    private static final ConcurrentHashMap<String, Constructor<? extends MessageContent>> DECODERS =
            new ConcurrentHashMap<>();

    static {
        register(Arrays.asList(TextMessage.class, ImageMessage.class, VoiceMessage.class,
                HQVoiceMessage.class, SightMessage.class, CommandMessage.class,
                CommandNotificationMessage.class, InformationNotificationMessage.class,
                RecallNotificationMessage.class));
    }

    private MessageTypes() {
    }

    /**
     * Registers content classes; each must extend MessageContent, carry @MessageTag and have a
     * (byte[]) constructor. A class with the object name of an earlier one replaces it.
     */
    static void register(List<? extends Class<?>> classes) {
        for (Class<?> type : classes) {
            if (type == null || !MessageContent.class.isAssignableFrom(type)) {
                throw new IllegalArgumentException(type + " is not a MessageContent");
            }
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
            Constructor<? extends MessageContent> constructor;
            try {
                constructor = type.asSubclass(MessageContent.class).getDeclaredConstructor(byte[].class);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(type + " has no (byte[]) constructor", e);
            }
            constructor.setAccessible(true);
            DECODERS.put(tag.value(), constructor);
        }
    }

    /** The object name of a content's class, or null when it has no @MessageTag. */
    static String objectNameOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** The @MessageTag flag of a content's class (0 without a tag). */
    static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? 0 : tag.flag();
    }

    /** The content decoded from its bytes, or null when no class is registered for the name. */
    static MessageContent decode(String objectName, byte[] data) {
        Constructor<? extends MessageContent> constructor = objectName == null ? null : DECODERS.get(objectName);
        if (constructor == null) return null;
        try {
            return constructor.newInstance((Object) data);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(objectName, e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("cannot decode " + objectName, e.getCause());
        }
    }
}
