/*
 * Four int fields set in the static block; idTabBar sits two below idTabTitle, and the rest are
 * consecutive.
 */
package app.resources3;

public abstract class ViewIds {
   public static int idTabBar;
   public static int idTabTitle;
   public static int idTabIcon;
   public static int idTabBadge;

   static {
      idTabBar = 2131362777;
      idTabTitle = 2131362779;
      idTabIcon = 2131362780;
      idTabBadge = 2131362781;
   }
}
