/*
 * Robolectric tests check that every ID in the app R class and in the resources module R class
 * resolves to a resource whose type and entry name match its nested class and field. They also
 * check that the loading layout inflates with its image, and that the manifest label, icon,
 * banner, theme, a string and the file-paths XML load.
 */
package com.sydador.xcjls;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void everyIdOfBothRClassesNamesItsResource() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.sydador.xcjls.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field f : type.getFields()) {
                    // R fields are static, so getInt(null) reads the ID without an instance.
                    int id = f.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // R field names turn dots into underscores, so an entry "a.b" must match field
                    // "a_b".
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        assertNotNull(res.getDrawable(R.drawable.qk_game_load01, null));
    }

    @Test
    public void loadingLayoutHoldsItsImage() {
        View view = LayoutInflater.from(context).inflate(R.layout.qk_game_view_loading, null);
        // instanceof is false for null, so a missing view also fails.
        assertTrue(view.findViewById(R.id.qk_img_loading) instanceof ImageView);
    }

    @Test
    public void manifestStringsStylesAndFilePathsLoad() throws Exception {
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals("xcjls", app.loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
        assertEquals("Game view", res.getString(R.string.game_view_content_description));
        XmlPullParser xml = res.getXml(R.xml.filepaths);
        // Skips the start-of-document event to reach the root element.
        while (xml.next() != XmlPullParser.START_TAG) { }
        assertEquals("paths", xml.getName());
    }
}
