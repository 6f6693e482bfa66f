/*
 * Checks the kid's sticker flow. The pick screen stores the picked sticker's image URL under
 * "image_url" in the "STICKER" preferences and starts the post screen. The post screen shows that
 * image, can delete it, and posts it with a message and a number. Both screens tint their buttons
 * from the "theme" string in the "APP_THEME" preferences, which they read when they are created.
 */
package com.jaltavio.customer.kids.sticker;

import static com.jaltavio.customer.kids.Kids.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.kids.Kids;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The kid picks a sticker, in the chosen theme, and posts it. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    @Before
    public void setUp() throws Exception {
        Kids.start();
    }

    @Test
    public void j57PickedStickerIsKeptAndPosted() {
        StickerSendScreen pick = Robolectric.buildActivity(StickerSendScreen.class).setup().get();
        pick.getSharedPreferences("APP_THEME", 0).edit().putString("theme", "two").apply();
        // The theme is read when the screen is created, so the screen is built again after "two"
        // is written.
        pick = Robolectric.buildActivity(StickerSendScreen.class).setup().get();
        assertEquals(pick.getColor(R.color.theme_two_color), pick.applyButton.getBackgroundTintList().getDefaultColor());
        // Nothing is kept until a sticker is picked.
        pick.applyButton.performClick();
        assertNull(shadowOf(pick).getNextStartedActivity());
        assertFalse(pick.isFinishing());
        // The tap goes through the window, so it reaches whichever clickable view holds the
        // image's centre, as a finger's touch would.
        TestSupport.tap(pick.secondImage);
        // Picking marks the theme-two image view with the selected drawable.
        assertEquals(R.drawable.theme_select, shadowOf(pick.themetwoimageView.getDrawable()).getCreatedFromResId());
        pick.applyButton.performClick();
        SharedPreferences sticker = pick.getSharedPreferences("STICKER", 0);
        assertEquals("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTcGYZzuOL4wpRVgGaSZeTKg5ENY2TNImKIE4TFcWhnGsnAlx7qlA",
                sticker.getString("image_url", ""));
        assertTrue(pick.isFinishing());

        KidSticker post = Robolectric.buildActivity(KidSticker.class, next(pick, KidSticker.class)).setup().get();
        assertEquals(View.VISIBLE, post.postImageLayout.getVisibility());
        assertEquals(pick.getColor(R.color.theme_two_color), post.postButton.getBackgroundTintList().getDefaultColor());
        post.imageDeleteButton.performClick();
        assertEquals(View.GONE, post.postImageLayout.getVisibility());
        // Deleting writes an empty string instead of removing the key; a removed key would return
        // the null default.
        assertEquals("", sticker.getString("image_url", null));
        post.feedContentEditText.setText("Happy birthday");
        post.numberEditText.setText("501234999");
        // With a message and a number filled in, posting shows the success toast and closes the
        // screen.
        post.postButton.performClick();
        assertEquals("Sticker sent successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
    }
}
