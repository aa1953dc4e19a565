/*
 * Robolectric tests of the gif, image and preview screens against a local HTTP server. Each test
 * fills served with paths and bodies; serve starts the server on a free loopback port and points
 * the app's Volley queue at it, and the helpers pump the main looper until asynchronous loads
 * land. waitFor, nextStarted, assertSharesContent and forgetFileProviderRoots are also used by
 * SavedItemsTest.
 */
package com.elrania.imagesnquotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.elrania.imagesnquotes.activites.ActivityGifPreview;
import com.elrania.imagesnquotes.activites.GifActivity;
import com.elrania.imagesnquotes.activites.ImageActivity;
import com.elrania.imagesnquotes.activites.MainActivity;
import com.elrania.imagesnquotes.app.AppController;
import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The gif and image screens, their lists and files served from this machine. */
@RunWith(RobolectricTestRunner.class)
public class GalleryScreensTest {

    /**
     * Request path to body, for example "/gif.json"; any path not in it gets a 404.
     */
    final Map<String, byte[]> served = new HashMap<>();
    HttpServer server;
    String local;

    /** FileProvider keeps the roots it first read for the whole run; each test has its own folders. */
    /**
     * FileProvider keeps the folders it shares from in a static cache, made by the first share in
     * this JVM, while each Robolectric test has folders of its own.
     */
    public static void forgetFileProviderRoots() throws Exception {
        // Reads a private static field by reflection; if FileProvider has no sCache field,
        // getDeclaredField throws and the setup that calls this fails.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Before
    public void serve() throws Exception {
        // Cleared first, before any screen in this test shares a file.
        forgetFileProviderRoots();
        // Port 0 lets the system pick a free port, read back below into local; a backlog of 0
        // takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath());
            // A length of -1 sends no body, so an unknown path answers a bare 404, while a known
            // path sends exactly its bytes.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        local = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        // the screens' list address (R.string.list_url) is answered by the server above
        String remote = RuntimeEnvironment.getApplication().getString(R.string.list_url);
        // Replaces the app's queue; the rewriter swaps the list address inside each URL for local,
        // so a request for that address plus gif.json is answered from served under /gif.json.
        // URLs that already point at local, such as the listed files, pass unchanged.
        AppController.instance.requestQueue = Volley.newRequestQueue(RuntimeEnvironment.getApplication(),
                new HurlStack(url -> url.replace(remote, local)));
    }

    @After
    public void stop() {
        server.stop(0);
        // Glide keeps one process-wide instance; tearing it down lets the next test build one for
        // its own application.
        Glide.tearDown();
    }

    String list(String... names) {
        JSONArray array = new JSONArray();
        // Full local URLs, so the screens then fetch each listed item from this same server.
        for (String name : names) array.put(local + name);
        return array.toString();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean ok = false;
        // At most 300 rounds: 10 ms of real sleep lets network threads run, and 20 ms of looper
        // time delivers what they posted. That is about 3 s of real waiting before the assertion
        // fails.
        for (int i = 0; i < 300 && !(ok = done.getAsBoolean()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(ok);
    }

    static void assertTabs(TabLayout tabs, String... titles) {
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText());
    }

    @Test
    public void gifScreenListsTheGifsAndATapOpensThePreview() throws Exception {
        served.put("/gif.json", list("a.gif", "b.gif").getBytes());
        served.put("/more_gif.json", list("c.gif").getBytes());
        // lastSelected is static, so it is set here rather than left over from an earlier test.
        MainActivity.lastSelected = 0;
        GifActivity gif = Robolectric.buildActivity(GifActivity.class).setup().get();
        assertEquals("Love Gif 3D", gif.getSupportActionBar().getTitle());
        assertTabs(gif.tabLayout, "Gif", "More Gif");
        // Waits for both lists and for the recycler to have laid out both rows, since the click
        // below needs a view holder at position 1.
        waitFor(() -> gif.gifFragment.urlList.size() == 2 && gif.moreGifFragment.urlList.size() == 1
                && gif.gifFragment.recycler.getChildCount() == 2);
        assertEquals(list("c.gif"), new JSONArray(gif.moreGifFragment.urlList).toString());

        gif.gifFragment.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(gif).getNextStartedActivity();
        assertEquals(ActivityGifPreview.class.getName(), preview.getComponent().getClassName());
        // The preview gets the whole list and the tapped index, not only the tapped URL.
        assertEquals(Arrays.asList(local + "a.gif", local + "b.gif"), preview.getStringArrayListExtra("urlList"));
        assertEquals(1, preview.getIntExtra("position", 0));

        gif.onBackPressed();
        assertTrue(gif.isFinishing());
    }

    @Test
    public void imageScreenListsTheImagesAndAnUnreachableListToasts() throws Exception {
        served.put("/images.json", list("a.jpg", "b.jpg").getBytes());
        MainActivity.lastSelected = 1;
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertTabs(image.tabLayout, "Images", "More Images");
        // Only images.json is served, so the More Images request gets a 404; the wait covers both
        // the loaded list and the toast that this failure shows.
        waitFor(() -> image.imagesFragment.urlList.size() == 2
                && "check your internet connection!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(list("a.jpg", "b.jpg"), new JSONArray(image.imagesFragment.urlList).toString());
        assertTrue(image.moreImagesFragment.urlList.isEmpty());
    }

    @Test
    public void previewPagesSavesToCollectionAndShares() throws Exception {
        byte[] a = "GIF89a-first".getBytes(), b = "GIF89a-second".getBytes();
        served.put("/a.gif", a);
        served.put("/b.gif", b);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityGifPreview.class)
                .putStringArrayListExtra("urlList", new ArrayList<>(Arrays.asList(local + "a.gif", local + "b.gif")))
                .putExtra("position", 1);
        ActivityGifPreview preview = Robolectric.buildActivity(ActivityGifPreview.class, intent).setup().get();
        // The preview opens at the position extra, and each arrow steps one page.
        assertEquals(1, preview.viewPager.getCurrentItem());
        preview.leftArrow.performClick();
        assertEquals(0, preview.viewPager.getCurrentItem());
        preview.rightArrow.performClick();
        assertEquals(1, preview.viewPager.getCurrentItem());

        // The toast is checked at once but the file is awaited, as it is written after the click
        // returns; its name b.gif follows the shown item's URL.
        preview.saveButton.performClick();
        assertEquals("Saved successfully", ShadowToast.getTextOfLatestToast());
        File saved = new File(preview.getExternalFilesDir(null), "Collection/b.gif");
        waitFor(() -> saved.length() == b.length);
        assertArrayEquals(b, Files.readAllBytes(saved.toPath()));

        // Both share paths carry the shown item, b, through the provider's content URI.
        preview.shareButton.performClick();
        Intent chooser = nextStarted(preview);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSharesContent(chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class), b);

        // This button addresses its intent to one app's package instead of going through a
        // chooser.
        preview.findViewById(R.id.fb).performClick();
        Intent toApp = nextStarted(preview);
        assertEquals("com.facebook.katana", toApp.getPackage());
        assertSharesContent(toApp, b);
    }

    static Intent nextStarted(Activity activity) throws InterruptedException {
        // A one-element array, because the lambda can't assign a local; the activity starts only
        // after background work, hence the wait.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    static void assertSharesContent(Intent share, byte[] content) throws Exception {
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // Only scheme and authority are fixed here, not the path inside the provider; reading the
        // URI back checks that the shared file holds the same bytes.
        assertEquals("content://com.elrania.imagesnquotes.provider", uri.getScheme() + "://" + uri.getAuthority());
        assertArrayEquals(content, RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(uri).readAllBytes());
    }
}
