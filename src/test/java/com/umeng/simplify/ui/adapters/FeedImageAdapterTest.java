/*
 * Checks FeedImageAdapter's image grid. It shows at most nine items. A single image keeps its own
 * proportions, while several images are drawn square. A failed load shows the not-found drawable,
 * and an empty URL gets a transparent placeholder. The helpers build an adapter from URLs and take
 * the first item's ImageView. They optionally wait for its load to finish and measure it at a
 * fixed width, so its height tells which layout was chosen.
 */
package com.umeng.simplify.ui.adapters;

import static com.umeng.community.example.AppTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.umeng.comm.core.beans.ImageItem;
import com.umeng.comm.core.impl.CommunityFactory;
import com.umeng.community.example.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedImageAdapterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private FeedImageAdapter adapter(String... urls) {
        // getCommSDK is called before the adapter is built so that ResFinder has a context to look
        // resources up with.
        CommunityFactory.getCommSDK(app);
        FeedImageAdapter adapter = new FeedImageAdapter(app);
        List<ImageItem> items = new ArrayList<>();
        for (String url : urls) {
            ImageItem item = new ImageItem();
            // Only originImageUrl is set, so any other field the adapter reads is left at its
            // default.
            item.originImageUrl = url;
            items.add(item);
        }
        adapter.addData(items);
        return adapter;
    }

    private static ImageView first(FeedImageAdapter adapter) {
        // Passing a null convertView makes the adapter build a new view, with a fresh GridView as
        // its parent.
        return (ImageView) adapter.getView(0, null, new GridView(RuntimeEnvironment.getApplication()));
    }

    /** Waits until the first image's load ends, then measures it 300 px wide with any height. */
    private static ImageView loaded(FeedImageAdapter adapter) throws Exception {
        final ImageView image = first(adapter);
        // The drawable set inside getView is the loading one. The wait ends when any other
        // drawable replaces it, whether from success or failure.
        final Drawable loading = image.getDrawable();
        waitUntil(() -> image.getDrawable() != loading);
        // With the width fixed at 300 and the height unspecified, a height of 300 means the view
        // made itself square.
        image.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return image;
    }

    @Test
    public void showsAtMostNineImagesOneFullAndSeveralSquare() throws Exception {
        String[] ten = new String[10];
        java.util.Arrays.fill(ten, "http://img/1.png");
        // Ten URLs give a count of 9.
        assertEquals(9, adapter(ten).getCount());

        // A PNG from the project's resources, read through a file URI, so the load can succeed
        // without a network.
        String readable = new File("src/main/res/drawable/newstar01.png").toURI().toString();
        ImageView single = loaded(adapter(readable));
        // A lone image must not be forced square. The expected bitmap width of 48 shows it is kept
        // at its own size.
        assertNotEquals(300, single.getMeasuredHeight());
        assertEquals(48, ((BitmapDrawable) single.getDrawable()).getBitmap().getWidth());

        // The first URL names a file that does not exist, so the first item fails. With two items
        // it must be square (300 high) and show the not-found drawable.
        ImageView several = loaded(adapter(new File("missing.png").toURI().toString(), readable));
        assertEquals(300, several.getMeasuredHeight());
        assertEquals(R.drawable.umeng_comm_not_found, shadowOf(several.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyUrlShowsTheTransparentPlaceholder() {
        ImageView image = first(adapter("", "http://img/2.png"));
        // Color 0 is fully transparent. No wait is needed because the empty URL's placeholder is
        // set inside getView.
        assertEquals(0, ((ColorDrawable) image.getDrawable()).getColor());
    }
}
