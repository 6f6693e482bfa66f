package com.jaltavio.customer.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its binding class, and the binding finds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        File dir = new File(LayoutsTest.class.getResource("/com/jaltavio/customer/databinding/AdapterImagesBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            // Not inflated here: refera_friend_screen holds Facebook's ShareButton, which needs the Facebook SDK
            // started with an app id that this app does not have (no screen shows that layout); the country tile
            // is the ccp library's layout, whose root the library casts to RelativeLayout (only it inflates it).
            if (!name.endsWith("Binding.class") || name.contains("$") || name.startsWith("ReferaFriendScreen")
                    || name.startsWith("LayoutRecyclerCountryTile")) continue;
            Class<?> cls = Class.forName("com.jaltavio.customer.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (binding.getRoot() == null) failed.add(cls.getSimpleName() + ": no root");
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failed.add(cls.getSimpleName() + ": " + cause);
            }
            count++;
        }
        assertTrue("bindings found: " + count, count >= 250);
        assertTrue(failed.size() + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }
}
