/*
 * Robolectric tests of the quotes list and the quote preview. The list reads a JSON body cached in
 * PrefsHelper under quotesdatakey, with its fetch time under qtscurrent_time. routeRequestsTo
 * swaps the app's Volley queue for one that sends every request to a chosen address and counts
 * them, and await pumps the main looper while network threads answer. The preview tests cover its
 * paging buttons and sharing the shown page as a JPEG.
 */
package com.elrania.imagesnquotes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.elrania.imagesnquotes.activites.QuotesActivity;
import com.elrania.imagesnquotes.activites.QuotesPreviewActivity;
import com.elrania.imagesnquotes.app.AppController;
import com.gallery.app.prefs.PrefsHelper;
import com.sun.net.httpserver.HttpServer;
import com.toolkit.common.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The quotes list (cached, fetched, retry on error) and the quote preview (JOBS.md rows 9, 10). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesTest {

    /**
     * A body the list accepts: Response "200" and two quotes, which the tests expect as two rows
     * in this order.
     */
    private static final String BODY = "{\"Response\":\"200\",\"quotes\":[\"You are my sunshine\",\"Forever yours\"]}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(context);
    /**
     * Counts rewrites, one per network attempt, since NoCache makes every request reach the
     * network.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private RequestQueue queue;
    private HttpServer server;

    /** The app's Volley queue, sending every address (the screen's fixed one too) to target here. */
    private void routeRequestsTo(String target) {
        // The rewriter ignores the requested URL, so the test doesn't depend on the screen's own
        // address.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack(url -> {
            requests.incrementAndGet();
            return target;
        })));
        // Started here so its dispatcher threads run; stop ends them after each test.
        queue.start();
        AppController.instance.requestQueue = queue;
    }

    @After
    public void stop() {
        // Both are null-checked, because only some tests create them.
        if (queue != null) queue.stop();
        if (server != null) server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms sleep with the main looper drained each time, about 10 s
        // before the final check fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void cachedQuotesAreListedAndATapOpensThePreview() {
        // the refresh time, but no network: the cache stays and is shown
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // commit writes at once, before the activity reads the preferences during setup.
        prefs.editor.putString("quotesdatakey", BODY).putString("qtscurrent_time", "16:19").commit();
        QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        assertEquals("Love Messages", activity.getSupportActionBar().getTitle());
        // The cache is left as it was, since no fetch ran.
        assertEquals(BODY, prefs.preferences.getString("quotesdatakey", ""));
        RecyclerView list = activity.quotesRecycler;
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotesPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList("You are my sunshine", "Forever yours"), preview.getStringArrayListExtra("msg"));
        // -1 as the default means a missing i extra fails this check.
        assertEquals(1, preview.getIntExtra("i", -1));
    }

    @Test
    public void aBodyWhoseResponseIsNot200ListsNothing() {
        // Any Response other than "200" counts as no quotes, even when a quotes array is present.
        prefs.editor.putString("quotesdatakey", "{\"Response\":\"404\",\"quotes\":[\"x\"]}").commit();
        QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        assertEquals(0, activity.quotesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void atTheRefreshTimeQuotesAreFetchedAndCachedWithTheirTime() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = BODY.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The server answers BODY to any path, so the path named here is not checked.
        routeRequestsTo("http://127.0.0.1:" + server.getAddress().getPort() + "/LoveMessage.txt");
        // An older one-quote cache, so two items afterwards can only come from the fetch.
        prefs.editor.putString("quotesdatakey", "{\"Response\":\"200\",\"quotes\":[\"old\"]}")
                .putString("qtscurrent_time", "16:19").commit();

        QuotesActivity activity = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        await(() -> activity.quotesAdapter != null);
        assertEquals(2, activity.quotesAdapter.getItemCount());
        assertEquals(BODY, prefs.preferences.getString("quotesdatakey", ""));
        // The stored time is rewritten in HH:MM form; its value depends on the clock, so only the
        // form is checked.
        assertTrue(prefs.preferences.getString("qtscurrent_time", "").matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void anUnreachableServerAsksToRetryWhichFetchesAgainAndCancelCloses() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a free port with nothing listening, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        routeRequestsTo("http://127.0.0.1:" + closedPort + "/");
        ActivityController<QuotesActivity> controller = Robolectric.buildActivity(QuotesActivity.class).setup();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("check your internet connection!!", shadowOf(first).getMessage());

        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        // Two counted requests: the first load and the retry that the positive button started.
        assertEquals(2, requests.get());
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(controller.get().isFinishing());
        // The negative button finishes the screen once the looper has run.
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void isTimeEqualComparesTimesOfDay() {
        assertTrue(AppUtils.isTimeEqual("16:19", "16:19"));
        assertFalse(AppUtils.isTimeEqual("04:19", "16:19"));
        assertFalse(AppUtils.isTimeEqual("", "16:19")); // never fetched
    }

    @Test
    public void previewPagesFromTheTappedQuoteAndSharesTheShownOneAsAnImage() throws Exception {
        Intent intent = new Intent(context, QuotesPreviewActivity.class)
                .putStringArrayListExtra("msg", new ArrayList<>(Arrays.asList("a", "b", "c"))).putExtra("i", 1);
        QuotesPreviewActivity activity = Robolectric.buildActivity(QuotesPreviewActivity.class, intent).setup().get();
        assertEquals("Message", activity.getSupportActionBar().getTitle());
        // Starts at the i extra: page 1 of pages 0 to 2.
        assertEquals(1, activity.pager.getCurrentItem());
        activity.fbButton.performClick();
        activity.fbButton.performClick(); // the last page stays
        assertEquals(2, activity.pager.getCurrentItem());
        // Here fbButton steps forward and instaButton back: 1 → 2 → 2 → 1.
        activity.instaButton.performClick();
        assertEquals(1, activity.pager.getCurrentItem());

        // The chooser's inner intent carries the stream; the file name share.jpg is fixed, so each
        // share writes over the last.
        activity.sahreButton.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.elrania.imagesnquotes.provider/external_cache/share.jpg", uri.toString());
        File shared = new File(activity.getExternalCacheDir(), "share.jpg");
        // the shown page: the size of the pager's frame, in the quote card's colour
        Bitmap image;
        try (FileInputStream in = new FileInputStream(shared)) {
            image = BitmapFactory.decodeStream(in);
        }
        // Only the width is compared; the pixel at (2, 2) checks the drawn background colour.
        assertEquals(activity.pagerLayout.getWidth(), image.getWidth());
        assertEquals(0xFFF8BBD0, image.getPixel(2, 2));

        assertTrue(shared.delete() && shared.mkdir()); // share.jpg can't be written: nothing is shared
        activity.sahreButton.performClick();
        // When the write fails, no activity starts at all, not even a chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
