/*
 * Builds the result link for order "1" with LinkBrowserResultActivity's builder and sends it as a
 * browsable VIEW intent. The package manager must resolve that intent to
 * LinkBrowserResultActivity. An activity started from the same intent must already be finishing
 * right after setup.
 */
package com.star.moki.google.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.test.core.app.ApplicationProvider;
import com.star.moki.base.BaseApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment page returns to the app through the starlive:// link, which closes at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class PaymentReturnLinkTest {
    @Test
    public void returnLinkOpensTheResultScreenWhichCloses() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LinkBrowserResultActivity.Companion.buildResultUri("1")));
        // A browser adds the browsable category to the links it opens, so resolution succeeds only
        // if the activity's intent filter accepts it.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LinkBrowserResultActivity.class.getName(), target.activityInfo.name);

        LinkBrowserResultActivity screen = Robolectric.buildActivity(LinkBrowserResultActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
    }
}
