/*
 * Keeps dialogs waiting to be shown, in order; a null items list counts as empty.
 */
package app.ui2;

import com.kongzue.dialogx.interfaces.BaseDialog;

import java.util.ArrayList;

/**
 * 对话框队列
 */
public class PendingQueue {
    public ArrayList<BaseDialog> items;

    public boolean isEmpty() {
        if (items == null) {
            return true;
        } else {
            return items.isEmpty();
        }
    }

    public void dispatchNext() {
        if (items == null || items.isEmpty()) {
            return;
        }

        // Drops the head, then shows the new head if one is left.
        items.remove(items.get(0));
        if (!items.isEmpty()) {
            items.get(0).show();
        }

    }
}
