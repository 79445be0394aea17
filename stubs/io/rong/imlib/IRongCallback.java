// Stand-in for the RongCloud IM SDK's IRongCallback, which no registry serves: the callbacks of
// sending and downloading messages. The SDK calls them on the main thread.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {

    /** Callbacks of {@code sendMessage}: onAttached when stored, then onSuccess or onError. */
    interface ISendMessageCallback {
        /** The message has its id and is stored, status SENDING. */
        void onAttached(Message message);

        /** Sent: status SENT, sentTime the service's. */
        void onSuccess(Message message);

        /** Not sent: status FAILED. */
        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** Callbacks of {@code sendMediaMessage}: the SDK uploads the file between attach and send. */
    interface ISendMediaMessageCallback extends ISendMessageCallback {
        /** Upload progress, 0-100. */
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    /**
     * Callbacks of {@code sendMediaMessage} when the app uploads the file itself: onAttached hands
     * over an uploader, which the app tells of progress and of the uploaded file's uri (or failure);
     * the SDK then sends the message.
     */
    interface ISendMediaMessageCallbackWithUploader {
        void onAttached(Message message, MediaMessageUploader uploader);

        void onProgress(Message message, int progress);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }

    /** Callbacks of {@code downloadMediaMessage}. */
    interface IDownloadMediaMessageCallback {
        /** Downloaded: the content's local path points at the file. */
        void onSuccess(Message message);

        void onProgress(Message message, int progress);

        void onError(Message message, RongIMClient.ErrorCode errorCode);

        void onCanceled(Message message);
    }

    /** The app's handle on a media message it uploads itself (see ISendMediaMessageCallbackWithUploader). */
    abstract class MediaMessageUploader {
        protected MediaMessageUploader() {
        }

        /** Upload progress, 0-100. */
        public abstract void update(int progress);

        /** Uploaded to {@code uri}: the SDK sets it as the media url and sends the message. */
        public abstract void success(Uri uri);

        /** The upload failed: the message is marked FAILED. */
        public abstract void error();
    }
}
