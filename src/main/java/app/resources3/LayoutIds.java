/*
 * Two public int fields set once in the static block; they are not final.
 */
package app.resources3;

public abstract class LayoutIds {
   public static int layoutChatItem;
   public static int layoutChatHeader;

   static {
      layoutChatItem = 2131558701;
      layoutChatHeader = 2131558702;
   }
}
