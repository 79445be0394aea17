package app.chat.notify

/**
 * The app's listener for the IM service's push events, registered at start (ChatRoomManager);
 * there is no remote push here, so none arrive.
 */
class PushEventListener
