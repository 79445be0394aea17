/*
 * Holds two view ids as public static fields that other code can reassign.
 */
package app.recycler;

import com.star.moki.R;

/**
 * view id 常量
 */
public abstract class ViewIds {
    public static int idFirst = R.id.ll_right_3;
    public static int idSecond = R.id.rl_combo_5;

}
