package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;

import app.ui.binding.ChatSettingsBinding;
import app.ui.binding.ListPanelBinding;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.binding.ListScreenBinding;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceSchemeTest {

    /** Every id of the first commit's R$id table has its value in the built R. */
    @Test
    public void firstCommitIdsKeepTheirValues() throws Exception {
        String table = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/prilelor/mamu/lite/R$id.java")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("int (\\w+) = (0x[0-9a-f]+);").matcher(table);
        int count = 0;
        for (; m.find(); count++) {
            Field field = R.id.class.getField(m.group(1));
            assertEquals(m.group(1), Integer.decode(m.group(2)).intValue(), field.getInt(null));
        }
        assertEquals(2547, count);
        // The app's R under its other names has the same ids.
        assertEquals(R.id.country_name, res.R.id.country_name);
    }

    /** A drawable that a table gives by number is an image that code can show and decode. */
    @Test
    public void tableDrawablesResolveAtTheirNumbers() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("com.prilelor.mamu.lite:drawable/resourceId7f0806a7", res.getResourceName(2131232423));
        assertTrue(BitmapFactory.decodeResource(res, 2131232423).getWidth() > 0);
    }

    /** Bindings inflate their layouts, named by holder, by alias or by number, and find their views. */
    @Test
    public void bindingsInflateTheirLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ChatSettingsBinding settings = ChatSettingsBinding.inflate(inflater);
        assertEquals(IdRes.t, settings.titleText.getId());
        assertTrue(settings.getRootView().findViewById(IdRes.No) == settings.searchInput);

        // Inflates 2131492956 and looks its views up by R$id numbers.
        ListScreenBinding screen = ListScreenBinding.inflate(inflater);
        assertTrue(screen.emptyText instanceof RobotoRegularTextView);

        // A nested binding binds the part of the layout under its include id.
        ListPanelBinding panel = ListPanelBinding.inflate(inflater, null, false);
        assertEquals(IdRes.footer, panel.footerBinding.getRoot().getId());
        assertEquals(IdRes.header, panel.headerBinding.getRoot().getId());
    }
}
