/*
 * Tests the message list adapter against six chat rows, with the current user's id as 7: own and
 * others' rows, text versus attachments, and what tapping an attachment does. A file already in
 * Downloads opens at once through a content URI; otherwise a DownloadManager request is queued
 * behind a progress dialog, and a completed download then offers to open the file. Storage is
 * redirected to a temporary folder so the existence checks see only what each test creates.
 */
package com.melnolio.adapter.remark;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolio.MainLooper;
import com.melnolio.R;
import com.melnolio.model.Query;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PTQueryListAdapterTest {

    /**
     * The link carries a query string, so the file name and type must be taken from the path
     * before the question mark.
     */
    private static final String IMAGE = "http://localhost:8080/files/timetable.png?token=ab12";
    private static final String PDF = "http://localhost:8080/files/report.pdf?token=cd34";
    private static final String PLAIN_LINK = "http://localhost:8080/files/fees.pdf";
    /**
     * A dot inside the query string must not be taken as the extension; the row still shows as an
     * image.
     */
    private static final String DOT_IN_QUERY = "http://localhost:8080/files/map.jpg?v=1.2";

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private Activity activity;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        // Both the external storage root and the public directories point at the temporary folder,
        // so Downloads starts empty in each test.
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.getRoot().toPath());

        ArrayList<Query> list = new ArrayList<>();
        // Sender 7 matches the id given to the adapter, so this and the other rows from 7 are the
        // user's own.
        list.add(query("7", null, "When is the PTM?", "10:00", null));
        list.add(query("3", "Ms. Rao", "On Friday", "10:05", null));
        list.add(query("3", "Ms. Rao", null, "10:06", IMAGE));
        list.add(query("7", null, null, "10:07", PDF));
        list.add(query("7", null, null, "10:08", PLAIN_LINK));
        list.add(query("3", "Ms. Rao", null, "10:09", DOT_IN_QUERY));

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new PTQueryListAdapter(activity, list, "7"));
        activity.setContentView(recyclerView);
        // An exact 480 by 4000 size is large enough for all six rows to be laid out, so every
        // position has a view holder and row() does not return null.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
    }

    @Test
    public void rowsShowWhatEachMessageHolds() {
        View own = row(0);
        assertEquals("When is the PTM?", text(own, R.id.textContentUser));
        assertEquals("10:00", text(own, R.id.time));
        // A text-only message hides its file area.
        assertEquals(View.GONE, own.findViewById(R.id.fileView).getVisibility());

        // Another sender's row shows the sender's name and uses the friend text view.
        View other = row(1);
        assertEquals("Ms. Rao", text(other, R.id.name));
        assertEquals("On Friday", text(other, R.id.textContentFriend));
        assertEquals(View.VISIBLE, other.findViewById(R.id.textContentFriend).getVisibility());

        View image = row(2);
        // An attachment with no text hides the text view and shows an image view for a picture
        // link.
        assertEquals(View.GONE, image.findViewById(R.id.textContentFriend).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.files_view).getVisibility());

        View pdf = row(3);
        assertEquals(View.GONE, pdf.findViewById(R.id.textContentUser).getVisibility());
        assertEquals(View.GONE, pdf.findViewById(R.id.image).getVisibility());
        // A PDF link shows the file row instead of the image, labelled with the file name without
        // its query string.
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.files_view).getVisibility());
        assertEquals("report.pdf", text(pdf, R.id.file_name));

        // A link with no query string still yields its last path segment as the name.
        assertEquals("fees.pdf", text(row(4), R.id.file_name));
        assertEquals(View.VISIBLE, row(5).findViewById(R.id.image).getVisibility());
    }

    @Test
    public void attachmentsOpenOrDownloadThenOffersOpen() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A file with that name already in Downloads means a tap opens it without downloading.
        assertTrue(new File(downloads, "report.pdf").createNewFile());
        row(3).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is offered through a content URI and its MIME type is taken from the extension.
        assertEquals("content://com.rishipublicschool/downloads/report.pdf", view.getDataString());
        assertEquals("application/pdf", view.getType());

        // The image is not in Downloads yet, so the tap queues one download request.
        row(2).performClick();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        assertEquals(IMAGE, shadowOf(request).getUri().toString());
        // The download is aimed at Downloads under the same name the row shows.
        assertEquals(new File(downloads, "timetable.png").toURI().getPath(), shadowOf(request).getDestination().getPath());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Marking the request successful lets the adapter close its progress dialog.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        MainLooper.idleUntil(() -> !progress.isShowing());
        // The shadow download manager writes no file, so the test creates it before the completion
        // broadcast is sent.
        assertTrue(new File(downloads, "timetable.png").createNewFile());

        // The completion broadcast is what makes the adapter offer to open the downloaded file.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(getMainLooper()).idle();
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Downloaded", shadowOf(done).getTitle().toString());
        // The positive button opens the file as image/png and closes the offer.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("content://com.rishipublicschool/downloads/timetable.png", open.getDataString());
        assertEquals("image/png", open.getType());
        assertFalse(done.isShowing());
    }

    @Test
    public void cancelledOrFailedDownloadClosesWithoutOfferingToOpen() throws Exception {
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        View pdf = row(3);
        pdf.performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Removing the first request, id 0, counts as a cancelled download and must close the
        // progress dialog.
        dm.remove(0);
        MainLooper.idleUntil(() -> !progress.isShowing());

        pdf.performClick();
        // The second tap queues request 1; marking it failed must close the same progress dialog.
        shadowOf(shadowOf(dm).getRequest(1)).setStatus(DownloadManager.STATUS_FAILED);
        MainLooper.idleUntil(() -> !progress.isShowing());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(getMainLooper()).idle();
        // No Downloaded offer is shown after a failure: the latest dialog is still the progress
        // dialog, and a toast reports the failure.
        assertSame(progress, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Download failed!", ShadowToast.getTextOfLatestToast());
    }

    private View row(int position) {
        // Positions follow the order rows were added in setUp.
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Query query(String idSender, String senderName, String text, String timestamp, String file) {
        Query query = new Query();
        query.idSender = idSender;
        query.senderName = senderName;
        query.text = text;
        query.timestamp = timestamp;
        query.file = file;
        return query;
    }
}
