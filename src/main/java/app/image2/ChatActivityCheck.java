/*
 * Returns true only when MiscExtKt's current base activity is a ChatActivityV2; a null activity
 * gives false.
 */
package app.image2;

import com.star.moki.chat.ChatActivityV2;

import io.common.ext.MiscExtKt;

public abstract class ChatActivityCheck {
   public static final boolean isChatActivityShown() {
      return MiscExtKt.currentBaseActivity() instanceof ChatActivityV2;
   }
}
